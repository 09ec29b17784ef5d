package com.talvonex.oil.ui.fragment;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;

/**
 * Pull-to-refresh handler for the home fragment.
 */
class HomeRefreshListener implements com.scwang.smartrefresh.layout.g.d_2 {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@ae i refreshlayout) {
        // Reloads the whole home info.
        fragment.loadHomeInfo();
    }
}
