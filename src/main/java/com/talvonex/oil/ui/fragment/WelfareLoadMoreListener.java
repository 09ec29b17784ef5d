/*
 * Load-more listener for the welfare activity list that asks the fragment for more activities
 * unless the stored page number is beyond the page count.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.util.Logger;

class WelfareLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

  final WelfareFragment welfareFragment;

  WelfareLoadMoreListener(WelfareFragment welfareFragment) {
    this.welfareFragment = welfareFragment;
  }

  @Override
  public void onLoadMore(@android.support.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
    //加载更多操作
    if (welfareFragment.currentPage > welfareFragment.totalPages) {
      //已经是最后一页
      refreshlayout.finishLoadMoreWithNoMoreData();
    } else {
      //加载更多的点击操作
      welfareFragment.loadMoreActivities();
      // The check is strict, so e.g. currentPage 3 of 3 still requests; only a page past the count
      // stops loading.
      refreshlayout.finishLoadMore();
      Logger.error(
          "pageon+" + welfareFragment.currentPage + "totalPage" + welfareFragment.totalPages);
    }
  }
}
