/*
 * Drives the home feed through one RecyclerView adapter. initData sends four independent requests,
 * for packages, activities, middle banners and notices, and each reply reaches the adapter through
 * a callback class that holds this fragment. The refresh and load-more listeners also get the
 * fragment. loadActivities reads page when it runs, so page must be set before each call.
 */
package com.talvonex.oil.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.HomepagerRecycleXiaoyyAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.CommonParams;
import com.talvonex.oil.api.HttpManager;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.Activity;
import com.talvonex.oil.bean.AddBean;
import com.talvonex.oil.bean.HomeHostProductBean;
import com.talvonex.oil.global.LocalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed: urgent notices, the hot oil card packages, the middle banners and the running
 * activities (ten a page), refreshed and paged together; choosing a package sends the main screen
 * to it.
 */
public class HomeMallFragment extends BaseFragment {
    TextView titleLefttextview;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    ImageView titleCenterimageview;
    TextView titleRighttextview;
    ImageView titleRightimageview;
    View viewLineBottom;
    RelativeLayout rlTitle;
    RecyclerView rvHome;
    SmartRefreshLayout refreshLayout;
    View fillStatusBarView;

    /**
     * This is the page loadActivities asks for, starting at the first page.
     */
    int page = 1;
    int totalPage;
    int totalCount;
    final List<Activity.RowsBean> activityList = new ArrayList<>();
    /**
     * Not final, because MallHostProductCallback replaces the whole list on each successful reply
     * and passes the new list to the adapter.
     */
    List<HomeHostProductBean> hostProductList = new ArrayList<>();
    List<AddBean> urgentNoticeList = new ArrayList<>();
    HomepagerRecycleXiaoyyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_home;
    }

    @Override
    protected void initView() {
        // The layout's title bar stays hidden in this feed.
        rlTitle.setVisibility(View.GONE);
        rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomepagerRecycleXiaoyyAdapter(getActivity());
        // Package taps go through MallCenterItemClickListener, which gets the fragment.
        adapter.setOnCenterItemClickListener(new MallCenterItemClickListener(this));
        rvHome.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new MallRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MallLoadMoreListener(this));
    }

    @Override
    protected void initData() {
        // The four loads run in parallel, and no reply waits on another.
        loadHostProducts();
        loadActivities();
        loadMiddleBanner();
        loadNotice();
    }

    /** The monthly oil card packages (product type 1). */
    void loadHostProducts() {
        // Type 1 is sent with only the version and the channel, and no user id.
        HttpClient.request().url("https://m.fuelcard.example/product/getPorductList.dos").addParam("type", "1")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                .build().execute(new MallHostProductCallback(this));
    }

    void loadActivities() {
        CommonParams params = new CommonParams();
        // An absent uid is sent as an empty string.
        params.getParams().put("uid", LocalApplication.sharedPreferences.getString("uid", ""));
        params.getParams().put("status", "1");
        // page and the size of 10 go in as integers. page is read now, so a later change to the
        // field only affects the next call.
        params.getParams().put("pageOn", page);
        params.getParams().put("pageSize", 10);
        params.getParams().put("version", ApiUrls.appVersion);
        params.getParams().put("channel", "2");
        HttpManager.getInstance().getClient().send("http://m.fuelmall.example/activity/getAllActivity.dos",
                params, new MallActivityCallback(this));
    }

    void loadMiddleBanner() {
        HttpClient.request().url("http://m.fuelmall.example/shop/hotList.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                .build().execute(new MallMiddleBannerCallback(this));
    }

    void loadNotice() {
        // Sends a limit of 3 along with the version and the channel.
        HttpClient.request().url("http://m.fuelmall.example/index/urgentNotice.dos").addParam("limit", "3")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                .build().execute(new MallNoticeCallback(this));
    }
}
