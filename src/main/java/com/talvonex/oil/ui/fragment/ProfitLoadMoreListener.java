/*
 * Load-more listener for the profit list that requests the next page unless the stored page number
 * has reached the page count.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.util.Logger;

class ProfitLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

  final ProfitFragment profitFragment;

  ProfitLoadMoreListener(ProfitFragment profitFragment) {
    this.profitFragment = profitFragment;
  }

  @Override
  public void onLoadMore(@android.support.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
    //加载更多操作
    Logger.error("加载更多");
    // Example: currentPage 2 with totalPages 2 ends loading and shows no more data instead of
    // sending a request.
    if (profitFragment.currentPage >= profitFragment.totalPages) {
      refreshlayout.finishLoadMore();
      refreshlayout.finishLoadMoreWithNoMoreData();
    } else {
      profitFragment.loadMoreData();
      refreshlayout.finishLoadMore();
    }
  }
}
