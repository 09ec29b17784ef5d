/*
 * Handles the profit list's next-page response: new rows are appended through the adapter rather
 * than replacing the list, then the page fields are updated, and reaching the last page stops
 * further loading with a toast. Errors only log and end the load.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.Activity;
import com.talvonex.oil.ui.view.ToastMaker;

import java.io.IOException;
import java.util.List;

class ProfitLoadMoreCallback extends ApiResponseCallback {

  final ProfitFragment profitFragment;

  ProfitLoadMoreCallback(ProfitFragment profitFragment) {
    this.profitFragment = profitFragment;
  }

  @Override public void onSuccess(String result) {
    Logger.error(result);
    profitFragment.refreshLayout.finishLoadMore();
    Activity activity = JsonUtil.fromJson(result, Activity.class);
    List<Activity.PageBean.RowsBean> rows = activity.getPage().getRows();
    // An empty page adds nothing but still updates the page fields below.
    if (rows.size() > 0) {
      profitFragment.adapter.addItems(rows);
      profitFragment.refreshLayout.finishLoadMore();
    }

    profitFragment.currentPage = activity.getPage().getPageOn();
    profitFragment.totalCount = activity.getPage().getTotal();
    profitFragment.totalPages = activity.getPage().getTotalPage();
    // Example: pageOn 3 with totalPage 3 disables load-more and tells the user all data is loaded.
    if (activity.getPage().getPageOn() >= profitFragment.totalPages) {
      profitFragment.refreshLayout.finishLoadMoreWithNoMoreData();
      ToastMaker.showShortToast("数据全部加载完毕");
    }
  }

  @Override public void onFailure(int code, String errorMessage) {
    Logger.error("LF--->HomeFragment--->homeinfo：" + errorMessage);
    profitFragment.refreshLayout.finishLoadMore();
  }

  @Override public void onError(IOException exception) {
    Logger.error("LF--->HomeFragment--->homeinfo：" + exception.toString());
    profitFragment.refreshLayout.finishLoadMore();
    //数据加载失败
  }
}
