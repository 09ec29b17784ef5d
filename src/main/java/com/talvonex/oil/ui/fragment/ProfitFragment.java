/*
 * Shows the platform's activities ten at a time in a RecyclerView inside a SmartRefreshLayout.
 * refreshData always requests page 1 through ProfitListCallback. loadMoreData requests currentPage
 * + 1 through ProfitLoadMoreCallback. Both go through request to the same endpoint. The items list
 * the adapter shows and the paging counters are the state shared with those callbacks.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.ProfitXiaoyyAdapter;
import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.CommonParams;
import com.talvonex.oil.api.HttpManager;
import com.talvonex.oil.bean.Activity;
import com.talvonex.oil.global.LocalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform's activities, ten a page: a pull down loads the first page again, a pull up at the
 * end the next one; a running activity opens its page (the invite one, the invite screen).
 */
public class ProfitFragment extends BaseFragment {
    TextView titleLefttextview;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    ImageView titleCenterimageview;
    TextView titleRighttextview;
    ImageView titleRightimageview;
    View viewLineBottom;
    RelativeLayout rlTitle;
    RecyclerView rvInvest;
    SmartRefreshLayout refreshLayout;
    BezierCircleHeader refreshLayoutHead;
    SharedPreferences preferences = LocalApplication.sharedPreferences;
    /**
     * Final so the adapter keeps reading this same list; results must be placed into it, not
     * swapped for a new one.
     */
    final List<Activity.PageBean.RowsBean> items = new ArrayList<>();
    ProfitXiaoyyAdapter adapter;
    /**
     * The last page loaded. loadMoreData asks for the next one, so this must advance as pages
     * arrive or the same page would be requested again.
     */
    int currentPage = 1;
    int totalCount;
    int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invest;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("活动");
        titleLeftimageview.setVisibility(View.GONE);
        // No field holds tv_history, so it is looked up from the root view; getView is non-null
        // only once the view has been created.
        getView().findViewById(R.id.tv_history).setVisibility(View.GONE);
        adapter = new ProfitXiaoyyAdapter(items);
        adapter.setItemClickListener(new ProfitItemClickListener(this));
        rvInvest.setLayoutManager(new LinearLayoutManager(context));
        rvInvest.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new ProfitRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ProfitLoadMoreListener(this));
    }

    @Override
    protected void initData() {
        refreshData();
    }

    void refreshData() {
        // Resets the no-more-data state before asking for page 1, so load more works again after a
        // fresh first page.
        refreshLayout.setNoMoreData(false);
        request(1, new ProfitListCallback(this));
    }

    void loadMoreData() {
        // With pages 1 and 2 loaded, currentPage is 2 and this asks for page 3.
        request(currentPage + 1, new ProfitLoadMoreCallback(this));
    }

    private void request(int pageOn, ApiResponseCallback callback) {
        CommonParams params = new CommonParams();
        params.getParams().put("pageOn", pageOn);
        // The page size is fixed at 10; page numbers count from 1.
        params.getParams().put("pageSize", 10);
        params.getParams().put("version", ApiUrls.appVersion);
        params.getParams().put("channel", "2");
        HttpManager.getInstance().getClient().send("https://m.fuelapp.example/activity/getAllActivity.dos", params, callback);
    }

    /**
     * Package-visible wrapper so collaborators holding this fragment can start a screen through
     * it.
     */
    void startIntent(Intent intent) {
        startActivity(intent);
    }
}
