/*
 * On pull-to-refresh, resets the home fragment's page to 1 and starts three reloads, for the index
 * data, the hot list and the activities.
 */
package com.talvonex.oil.ui.fragment;

class FragHomeRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final FragHome homeFragment;
    FragHomeRefreshListener(FragHome homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onRefresh(@android.support.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        homeFragment.currentPage = 1;
        homeFragment.loadIndexData();
        homeFragment.loadHotList();
        homeFragment.loadActivities();
    }
}
