package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.utils.Logger;

class ProfitRefreshListener implements com.scwang.smartrefresh.layout.g.d_2 {

  final ProfitFragment profitFragment;

  ProfitRefreshListener(ProfitFragment profitFragment) {
    this.profitFragment = profitFragment;
  }

  @Override
  public void b(@android.support.a.ae com.scwang.smartrefresh.layout.a.i refreshlayout) {
    // Every pull-to-refresh, not only the first one, reloads the data through refreshData.
    Logger.error("第一次进入触发自动刷新，演示效果");
    profitFragment.refreshData();
  }
}
