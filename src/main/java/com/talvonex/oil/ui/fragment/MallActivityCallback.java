package com.talvonex.oil.ui.fragment;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talvonex.oil.bean.Activity;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.api.ApiResponseCallback;

import java.io.IOException;
import java.util.List;

/**
 * Loads the list of ongoing activities and updates paging state.
 */
class MallActivityCallback extends ApiResponseCallback {
    final HomeMallFragment fragment;

    MallActivityCallback(HomeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        Logger.e("进行中的活动" + response);
        if (fragment.refreshLayout != null && fragment.refreshLayout.getState() == RefreshState.Refreshing) {
            fragment.refreshLayout.finishRefresh();
        }
        List<Activity.RowsBean> list;
        Activity activity = JsonUtil.fromJson(response, Activity.class);
        Activity.PageBean pageBean = activity.getPage();
        list = pageBean.getRows();
        // Paging fields come from the server response, overwriting local values.
        fragment.page = pageBean.getPageOn();
        fragment.totalCount = pageBean.getTotal();
        fragment.totalPage = pageBean.getTotalPage();

        // The first page replaces the list and a later one is added to it. Fewer than 10 rows is
        // taken as the final page, and load-more is finished.
        if (fragment.page == 1) {
            fragment.activityList.clear();
        }
        if (list.size() < 10) {
            if (list.size() > 0) {
                fragment.activityList.addAll(list);
            }
            Logger.e(list.size() + "加载完" + fragment.activityList.size());
            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {

            // A full page of 10 or more rows is appended and page advances, e.g. pageOn 2 becomes
            // 3; a load-more of it is finished, so the next one can start.
            fragment.activityList.addAll(list);
            fragment.page++;
            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.finishLoadMore();
            }
        }
        // The adapter gets the shared list every time, replaced or appended.
        fragment.adapter.setActivityList(fragment.activityList, true);
    }

    @Override
    public void onFailure(int code, String message) {
        Logger.e("LF--->HomeFragment--->homeinfo：" + message);
        if (fragment.refreshLayout != null && fragment.refreshLayout.getState() == RefreshState.Refreshing) {
            fragment.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(IOException exception) {
        Logger.e("LF--->HomeFragment--->homeinfo：" + exception.toString());
        if (fragment.refreshLayout != null && fragment.refreshLayout.getState() == RefreshState.Refreshing) {
            fragment.refreshLayout.finishRefresh();
        }
    }


}
