package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.utils.Logger;

class WelfareLoadMoreListener implements com.scwang.smartrefresh.layout.g.b_2 {

  final WelfareFragment welfareFragment;

  WelfareLoadMoreListener(WelfareFragment welfareFragment) {
    this.welfareFragment = welfareFragment;
  }

  @Override
  public void a(@android.support.a.ae com.scwang.smartrefresh.layout.a.i refreshlayout) {
    //加载更多操作
    if (welfareFragment.currentPage > welfareFragment.totalPages) {
      //已经是最后一页
      refreshlayout.s();
    } else {
      //加载更多的点击操作
      welfareFragment.loadMoreActivities();
      // The indicator is finished at once, while the request completes asynchronously.
      refreshlayout.t();
      Logger.error(
          "pageon+" + welfareFragment.currentPage + "totalPage" + welfareFragment.totalPages);
    }
  }
}
