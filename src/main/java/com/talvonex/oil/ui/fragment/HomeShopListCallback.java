package com.talvonex.oil.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.talvonex.oil.adapter.InvestOffXiaoyyAdapter;
import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.ListUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.Activity;

import java.io.IOException;
import java.util.List;

/**
 * Shows the ongoing activities, the pages gathered so far, and keeps the paging counters on the
 * fragment.
 */
class HomeShopListCallback extends ApiResponseCallback {
    final FragHome homeFragment;
    HomeShopListCallback(FragHome homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(String jsonStr) {
        Logger.e("进行中的活动" + jsonStr);
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing)
            homeFragment.refreshLayout.finishRefresh();
        // With the views unbound, once the tab is left, the reply has nowhere to show.
        if (homeFragment.refreshLayout == null) {
            return;
        }
        Activity.PageBean pageBean = JsonUtil.fromJson(jsonStr, Activity.class).getPage();
        List rowsBeans = pageBean.getRows();
        //当前页
        homeFragment.currentPage = pageBean.getPageOn();
        //总共多少行
        homeFragment.loadCount = pageBean.getTotal();
        //总共多少页
        homeFragment.pendingRequests = pageBean.getTotalPage();
        // The first page starts the list again; a later page is added to the pages before it.
        if (homeFragment.currentPage == 1) {
            Logger.e("下拉刷新");
            homeFragment.activityRows.clear();
        }
        // A page with fewer than 10 rows is taken as the last one, and more loading is turned off.
        // For example, 7 rows means loading is finished, while 10 rows moves currentPage up by
        // one.
        if (rowsBeans.size() < 10) {
            if (rowsBeans.size() > 0) {
                homeFragment.activityRows.addAll(rowsBeans);
            }
            Logger.e(rowsBeans.size() + "加载完" + homeFragment.activityRows.size());
            homeFragment.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            homeFragment.activityRows.addAll(rowsBeans);
            // This increment overrides the page number the server just gave.
            homeFragment.currentPage++;
        }
        if (!ListUtil.isEmpty(rowsBeans)) {


            final LinearLayoutManager layoutManager = new LinearLayoutManager(homeFragment.getActivity());
            homeFragment.rvHomeShop.setLayoutManager(layoutManager);
            homeFragment.rvHomeShop.setNestedScrollingEnabled(false);

            // The adapter is given the pages gathered in activityRows, and it is rebuilt on every
            // response.
            homeFragment.investAdapter = new InvestOffXiaoyyAdapter(homeFragment.activityRows, homeFragment.getActivity());
            homeFragment.rvHomeShop.setAdapter(homeFragment.investAdapter);



            homeFragment.investAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onFailure(int code, String responseStr) {
        Logger.e("LF--->HomeFragment--->homeinfo：" + responseStr);
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing)
            homeFragment.refreshLayout.finishRefresh();
    }

    @Override
    public void onError(IOException e) {
        Logger.e("LF--->HomeFragment--->homeinfo：" + e.toString());
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing)
            homeFragment.refreshLayout.finishRefresh();
    }
}
