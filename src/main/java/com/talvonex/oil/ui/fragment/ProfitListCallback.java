/*
 * Handles the response to the profit list's first-page request: it stops the pull-to-refresh
 * spinner, parses the JSON into the activity page, replaces the fragment's item list, and copies
 * the page number, total and page count into the fragment fields that the load-more listener
 * checks. Failures and I/O errors only log and end the refresh.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.Activity;

import java.io.IOException;
import java.util.List;

class ProfitListCallback extends ApiResponseCallback {

  final ProfitFragment profitFragment;

  ProfitListCallback(ProfitFragment profitFragment) {
    this.profitFragment = profitFragment;
  }

  @Override public void onSuccess(String result) {
    Logger.error(result);
    // The null check covers a layout not yet bound; the state check calls finishRefresh only
    // during an active refresh.
    if (profitFragment.refreshLayout != null
        && profitFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
      profitFragment.refreshLayout.finishRefresh();
    }
    Activity activity = JsonUtil.fromJson(result, Activity.class);
    List<Activity.PageBean.RowsBean> rows = activity.getPage().getRows();
    // The page replaces the old items; an empty one clears the list.
    profitFragment.items.clear();
    profitFragment.items.addAll(rows);
    profitFragment.adapter.notifyDataSetChanged();
    // These three values drive the load-more decision; e.g. pageOn 2 with totalPage 2 marks the
    // list complete below.
    profitFragment.currentPage = activity.getPage().getPageOn();
    profitFragment.totalCount = activity.getPage().getTotal();
    profitFragment.totalPages = activity.getPage().getTotalPage();
    // Reaching the last page marks no more data.
    if (profitFragment.refreshLayout != null && activity.getPage().getPageOn() >= profitFragment.totalPages) {
      profitFragment.refreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  @Override public void onFailure(int code, String errorMessage) {
    Logger.error("LF--->HomeFragment--->homeinfo：" + errorMessage);
    if (profitFragment.refreshLayout != null
        && profitFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
      profitFragment.refreshLayout.finishRefresh();
    }
  }

  /**
   * Unlike onFailure, this ends the refresh without checking the layout's state.
   */
  @Override public void onError(IOException exception) {
    Logger.error("LF--->HomeFragment--->homeinfo：" + exception.toString());
    //数据加载失败
    if (profitFragment.refreshLayout != null) {
      profitFragment.refreshLayout.finishRefresh();
    }
  }
}
