/*
 * Handles the welfare activity list's first-page response: it ends an active refresh, parses the
 * JSON into the activity page, replaces the fragment's activities when rows came back, and stores
 * the page number, total and page count that the load-more listener compares. Failures and I/O
 * errors only log and end an active refresh.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.Activity;

import java.io.IOException;
import java.util.List;

class WelfareListCallback extends ApiResponseCallback {

  final WelfareFragment welfareFragment;

  WelfareListCallback(WelfareFragment welfareFragment) {
    this.welfareFragment = welfareFragment;
  }

  @Override public void onSuccess(String result) {
    Logger.error("进行中的活动" + result);
    // finishRefresh is called only during an active refresh.
    if (welfareFragment.refreshLayout != null
        && welfareFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
      welfareFragment.refreshLayout.finishRefresh();
    }
    Activity activity = JsonUtil.fromJson(result, Activity.class);
    List<Activity.PageBean.RowsBean> rows = activity.getPage().getRows();
    // An empty page leaves the previous activities on screen, unlike the profit list, which clears
    // them.
    if (rows.size() > 0) {
      welfareFragment.activities.clear();
      welfareFragment.activities.addAll(rows);
      welfareFragment.adapter.notifyDataSetChanged();
    }

    // Page fields update even for an empty page; e.g. pageOn 1 with totalPage 1 shows no more data
    // right away.
    welfareFragment.currentPage = activity.getPage().getPageOn();
    welfareFragment.totalCount = activity.getPage().getTotal();
    welfareFragment.totalPages = activity.getPage().getTotalPage();
    // Reaching the last page marks no more data.
    if (welfareFragment.refreshLayout != null && activity.getPage().getPageOn() >= welfareFragment.totalPages) {
      welfareFragment.refreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  @Override public void onFailure(int code, String errorMessage) {
    Logger.error("LF--->HomeFragment--->homeinfo：" + errorMessage);
    if (welfareFragment.refreshLayout != null
        && welfareFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
      welfareFragment.refreshLayout.finishRefresh();
    }
  }

  /**
   * Both error paths keep the old rows and page fields.
   */
  @Override public void onError(IOException exception) {
    Logger.error("LF--->HomeFragment--->homeinfo：" + exception.toString());
    //数据加载失败
    if (welfareFragment.refreshLayout != null
        && welfareFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
      welfareFragment.refreshLayout.finishRefresh();
    }
  }
}
