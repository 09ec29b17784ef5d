/*
 * Pull-to-refresh handler for CapitaldetailsActivity that resets paging to page 1, reloads the
 * data and turns load-more back on.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class CapitalDetailsRefreshListener implements OnRefreshListener {
  final CapitaldetailsActivity activity;

  CapitalDetailsRefreshListener(CapitaldetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    activity.page = 1;
    activity.loadData();
    // Clears any earlier no-more-data state on the refresh layout, so further pages can load again
    // after a refresh.
    refreshlayout.setNoMoreData(false);
  }
}
