/*
 * Pull-to-refresh listener for the profit list that logs and asks the fragment to reload its data;
 * it does not finish the refresh itself.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.util.Logger;

class ProfitRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

  final ProfitFragment profitFragment;

  ProfitRefreshListener(ProfitFragment profitFragment) {
    this.profitFragment = profitFragment;
  }

  @Override
  public void onRefresh(@android.support.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
    Logger.error("第一次进入触发自动刷新，演示效果");
    profitFragment.refreshData();
  }
}
