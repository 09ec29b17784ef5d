/*
 * Pull-to-refresh listener for HomeFragment that reloads the home info through loadHomeInfo; the
 * refreshlayout argument is not used here.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class HomeRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        fragment.loadHomeInfo();
    }
}
