package com.talvonex.oil.ui.fragment;

/**
 * A pull-down refresh starts again from page 1 and then reloads the index, hot list and
 * activities.
 */
class HomeRefreshListener2 implements com.scwang.smartrefresh.layout.g.d_2 {
    final FragHome homeFragment;
    HomeRefreshListener2(FragHome FragHome) {
        this.homeFragment = FragHome;
    }

    @Override
    public void b(@android.support.a.ae com.scwang.smartrefresh.layout.a.i refreshlayout) {
        homeFragment.currentPage = 1;
        homeFragment.loadIndexData();
        homeFragment.loadHotList();
        homeFragment.loadActivities();
    }
}
