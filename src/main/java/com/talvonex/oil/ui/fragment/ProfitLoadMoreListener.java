package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.utils.Logger;

class ProfitLoadMoreListener implements com.scwang.smartrefresh.layout.g.b_2 {

  final ProfitFragment profitFragment;

  ProfitLoadMoreListener(ProfitFragment profitFragment) {
    this.profitFragment = profitFragment;
  }

  @Override
  public void a(@android.support.a.ae com.scwang.smartrefresh.layout.a.i refreshlayout) {
    //加载更多操作
    Logger.error("加载更多");
    // Once the current page reaches the total, the load is finished and no further pages are
    // requested.
    if (profitFragment.currentPage >= profitFragment.totalPages) {
      refreshlayout.t();
      refreshlayout.s();
    } else {
      // The load-more indicator is finished right away, before loadMoreData's response comes back.
      profitFragment.loadMoreData();
      refreshlayout.t();
    }
  }
}
