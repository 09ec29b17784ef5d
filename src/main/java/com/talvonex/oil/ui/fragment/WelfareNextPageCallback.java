/*
 * Handles a welfare load-more reply. If the fragment's views are still bound, it stops the load
 * indicator and parses the body into an Activity page. Any rows are appended to activities and the
 * adapter is notified, and then pageOn, total and totalPage are copied into currentPage,
 * totalCount and totalPages. Failures and IO errors only stop the load indicator, and only when
 * the layout is bound.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.Activity;
import com.talvonex.oil.ui.view.ToastMaker;

import java.io.IOException;
import java.util.List;

/**
 * Adds the next page of welfare activities to the list, turns it into the fragment's paging state
 * and stops the refresh layout's load.
 */
class WelfareNextPageCallback extends ApiResponseCallback {
    final WelfareFragment welfareFragment;
    WelfareNextPageCallback(WelfareFragment welfareFragment) {
        this.welfareFragment = welfareFragment;
    }

    @Override
    public void onSuccess(String responseStr) {
        Logger.e(responseStr);
        // With the views unbound, once the center is left, the page has nowhere to show.
        if (welfareFragment.refreshLayout == null) {
            return;
        }
        // The indicator is stopped before parsing, so it stops even when the page turns out to be
        // empty.
        welfareFragment.refreshLayout.finishLoadMore();
        Activity infoModel = JsonUtil.fromJson(responseStr, Activity.class);
        Activity.PageBean page = infoModel.getPage();

        List rowsBeanList = page.getRows();
        // An empty page adds no rows but still updates the counters below.
        if (rowsBeanList.size() > 0){
            welfareFragment.activities.addAll(rowsBeanList);
            welfareFragment.adapter.notifyDataSetChanged();
            welfareFragment.refreshLayout.finishLoadMore();
        }

        //当前页
        welfareFragment.currentPage = page.getPageOn();
        //总共多少行
        welfareFragment.totalCount = page.getTotal();
        //总共多少页
        welfareFragment.totalPages = page.getTotalPage();
        // For example, pageOn 3 with totalPages 3 ends loading, and so do pageOn 4 with totalPages
        // 3 and pageOn 1 with totalPages 0; each of these shows the all-loaded toast.
        if (page.getPageOn() >= welfareFragment.totalPages){
            welfareFragment.refreshLayout.finishLoadMoreWithNoMoreData();
            ToastMaker.showShortToast("数据全部加载完毕");
        }
    }

    @Override
    public void onFailure(int code, String responseStr) {
        Logger.e("LF--->HomeFragment--->homeinfo：" + responseStr);
        if (welfareFragment.refreshLayout != null) {
            welfareFragment.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(IOException e) {
        Logger.e("LF--->HomeFragment--->homeinfo：" + e.toString());
        if (welfareFragment.refreshLayout != null) {
            welfareFragment.refreshLayout.finishLoadMore();
        }
    }
}
