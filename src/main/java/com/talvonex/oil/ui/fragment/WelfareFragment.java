/*
 * Loads the welfare banners and the first page of activities while the view is set up, then adds
 * activities ten at a time on load more. Banners come through HttpClient's request builder into
 * WelfareBannerCallback. Activities are requested through HttpManager with the stored uid: page 1
 * goes to WelfareListCallback and currentPage + 1 to WelfareNextPageCallback. onViewClicked maps a
 * welfare button's id to a portal page opened in WebViewActivity.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.RollViewXiaoyyAdapter;
import com.talvonex.oil.adapter.WelfareActivityAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.CommonParams;
import com.talvonex.oil.api.HttpManager;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.Activity;
import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.WebViewActivity;
import com.talvonex.oil.ui.view.ListInScroll;
import com.talvonex.oil.ui.view.MarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The welfare tab: the banners, three welfare pages, and the platform's activities ten a page,
 * with pull to refresh and load more. A running activity opens its page.
 */
public class WelfareFragment extends BaseFragment {
    /**
     * Base of both request addresses; each call appends its endpoint name.
     */
    static final String SERVER = "https://m.fuelapp.example/activity/";
    TextView titleLefttextview;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    ImageView titleCenterimageview;
    TextView titleRighttextview;
    ImageView titleRightimageview;
    View viewLineBottom;
    RelativeLayout rlTitle;
    BezierCircleHeader refreshLayoutHead;
    RollPagerView rpvBanner;
    MarqueeView marqueeView;
    TextView tvNotice;
    LinearLayout rlNotice;
    ImageButton ibWelfareMall;
    ImageButton ibWelfareNewpeople;
    ImageButton ibWelfareInvest;
    ListInScroll lvActivity;
    SmartRefreshLayout refreshLayout;

    SharedPreferences preferences = LocalApplication.sharedPreferences;
    /**
     * Both lists are final and shared with their adapters, so responses must change their contents
     * instead of replacing them.
     */
    final List<HomeBannerXiaoyyBean> banners = new ArrayList<>();
    RollViewXiaoyyAdapter bannerAdapter;
    final List<Activity.PageBean.RowsBean> activities = new ArrayList<>();
    WelfareActivityAdapter adapter;
    /**
     * The last activity page loaded; loadMoreActivities builds its request from it.
     */
    int currentPage = 1;
    int totalCount;
    int totalPages;
    int totalPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    /** The welfare center's tab bar stands above this page, so its own title is hidden. */
    @Override
    protected void initView() {
        rlTitle.setVisibility(View.GONE);
        bannerAdapter = new RollViewXiaoyyAdapter(context, banners);
        rpvBanner.setAdapter(bannerAdapter);
        rpvBanner.setOnItemClickListener(new WelfareBannerClickListener(this));
        adapter = new WelfareActivityAdapter(activities);
        lvActivity.setAdapter(adapter);
        lvActivity.setOnItemClickListener(new WelfareItemClickListener(this));
        refreshLayout.setOnRefreshListener(new WelfareRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WelfareLoadMoreListener(this));
        // Both loads start from initView, and nothing here orders their responses relative to each
        // other.
        loadBanners();
        loadActivities();
    }

    void loadBanners() {
        // The banner request sends only version and channel, with no uid.
        HttpClient.request().url(SERVER + "welfareBanner.dos")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new WelfareBannerCallback(this));
    }

    void loadActivities() {
        // Page 1 and later pages reach different callback classes, so a first page and a next page
        // can be handled apart.
        sendActivities(1, new WelfareListCallback(this));
    }

    void loadMoreActivities() {
        // With currentPage 2, this requests page 3.
        sendActivities(currentPage + 1, new WelfareNextPageCallback(this));
    }

    private void sendActivities(int pageOn, com.talvonex.oil.api.ApiResponseCallback callback) {
        CommonParams params = new CommonParams();
        // If no uid is stored, the default value is sent and the request still goes out.
        params.getParams().put("uid", preferences.getString("uid", ""));
        params.getParams().put("pageOn", pageOn);
        params.getParams().put("pageSize", 10);
        params.getParams().put("version", ApiUrls.appVersion);
        params.getParams().put("channel", "2");
        HttpManager.getInstance().getClient().send(SERVER + "getAllActivity.dos", params, callback);
    }

    void onViewClicked(View view) {
        // Any id other than the mall and new-people buttons falls through to the invite page, so a
        // new button must be added to this chain or it will open that page.
        String[] page = view.getId() == R.id.ib_welfare_mall ? new String[]{"activitycenter", "活动中心"}
                : view.getId() == R.id.ib_welfare_newpeople ? new String[]{"oilCardWelfare", "新人福利"}
                : new String[]{"invitation", "邀请好友"};
        // Each page opens at its path followed by the fixed query upgrade=1&app=true. For example,
        // the mall button uses path activitycenter with the title 活动中心.
        startIntent(new Intent(context, WebViewActivity.class)
                .putExtra("URL", "http://m.portal.example/" + page[0] + "?upgrade=1&app=true")
                .putExtra("TITLE", page[1]).putExtra("BANNER", "banner"));
    }

    /**
     * Wrapper over startActivity for collaborators that hold this fragment.
     */
    void startIntent(Intent intent) {
        startActivity(intent);
    }
}
