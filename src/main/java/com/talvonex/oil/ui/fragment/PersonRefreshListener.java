package com.talvonex.oil.ui.fragment;

/**
 * Pull-to-refresh reloads user info, cards and account data.
 */
class PersonRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  final PersonFragment fragment;

  PersonRefreshListener(PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(@android.support.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
    fragment.loadUserInfo();
    fragment.loadOilCards();
    fragment.loadAccountData();
    // Load more is allowed again; the callbacks end the refresh as their replies come.
    refreshlayout.setNoMoreData(false);

  }
}
