/*
 * Pull-to-refresh for HomeMallFragment that resets page to 1 before starting four loads: hot
 * products, activities, the middle banner and notices.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MallRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final HomeMallFragment fragment;

    MallRefreshListener(HomeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        fragment.page = 1;
        fragment.loadHostProducts();
        fragment.loadActivities();
        fragment.loadMiddleBanner();
        fragment.loadNotice();
    }
}
