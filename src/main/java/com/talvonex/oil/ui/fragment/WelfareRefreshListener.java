/*
 * Pull-to-refresh for the welfare page: resets the page number to 1, reloads the banners and the
 * first activity page, and re-enables load-more.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.util.Logger;

class WelfareRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

  final WelfareFragment welfareFragment;

  WelfareRefreshListener(WelfareFragment welfareFragment) {
    this.welfareFragment = welfareFragment;
  }

  @Override
  public void onRefresh(@android.support.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
    welfareFragment.currentPage = 1;
    Logger.error(
        "pageon+" + welfareFragment.currentPage + "totalPage" + welfareFragment.totalPages);
    welfareFragment.loadBanners();
    welfareFragment.loadActivities();
    // Clearing the no-more-data state lets load-more run again after the list was marked complete.
    refreshlayout.setNoMoreData(false);
  }
}
