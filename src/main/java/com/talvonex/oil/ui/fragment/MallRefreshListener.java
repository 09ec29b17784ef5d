package com.talvonex.oil.ui.fragment;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;

/**
 * Pull-to-refresh for the mall page: resets to page 1 and reloads all four sections.
 */
class MallRefreshListener implements com.scwang.smartrefresh.layout.g.d_2 {
    final HomeMallFragment fragment;

    MallRefreshListener(HomeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@ae i refreshlayout) {
        fragment.page = 1;
        fragment.loadHostProducts();
        fragment.loadActivities();
        fragment.loadMiddleBanner();
        fragment.loadNotice();
    }
}
