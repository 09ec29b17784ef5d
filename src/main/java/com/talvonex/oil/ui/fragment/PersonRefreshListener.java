package com.talvonex.oil.ui.fragment;

/**
 * Pull-to-refresh reloads user info, cards and account data.
 */
class PersonRefreshListener implements com.scwang.smartrefresh.layout.g.d_2 {
  final PersonFragment fragment;

  PersonRefreshListener(PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void b(@android.support.a.ae com.scwang.smartrefresh.layout.a.i refreshlayout) {
    fragment.loadUserInfo();
    fragment.loadOilCards();
    fragment.loadAccountData();
    // The refresh indicator is ended straight after the loads are started.
    refreshlayout.u(false);

  }
}
