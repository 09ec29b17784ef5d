/*
 * Builds the home screen. When initData runs it shows a loading indicator and starts four separate
 * network requests (home index, urgent notices, hot list, activities), each answered by its own
 * callback object that receives this fragment. It then configures the pull-to-refresh layout, the
 * auto-playing banner, the hot-products list and the header height. The banner and hot adapters
 * are built over the bannerData and hostProducts list fields, and the package-private fields are
 * visible to other classes in this package. Taps on the bound icons go through onViewClicked to
 * other activities, and the four week icons need middleBanners to hold at least six entries. Views
 * are bound in onCreateView and released in onDestroyView, so view fields are only usable between
 * those two calls.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.InvestOffXiaoyyAdapter;
import com.talvonex.oil.adapter.OilCardHomeHotXiaoyyAdapter;
import com.talvonex.oil.adapter.RollViewXiaoyyAdapter;
import com.talvonex.oil.adapter.viewholder.HomeShopXaoyyAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.CommonParams;
import com.talvonex.oil.api.HttpManager;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.util.ListUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.StringUtil;
import com.talvonex.oil.util.ToastUtil;
import com.talvonex.oil.bean.Activity;
import com.talvonex.oil.bean.AddBean;
import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.bean.HomeHostProductBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.AtyOilSlow;
import com.talvonex.oil.ui.activity.LoginActivity;
import com.talvonex.oil.ui.activity.MallClassifyActivity;
import com.talvonex.oil.ui.activity.MallHomeActivity;
import com.talvonex.oil.ui.activity.OilCardBuyActivity;
import com.talvonex.oil.ui.activity.OilCardImmediateActivity;
import com.talvonex.oil.ui.activity.PhoneRechargeActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;
import com.talvonex.oil.ui.view.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页
 */
public class FragHome extends BaseFragment {
    @BindView(R.id.rpv_banner)
    RollPagerView rpvBanner;
    @BindView(R.id.refreshLayout_head)
    BezierCircleHeader refreshLayoutHead;
    @BindView(R.id.iv_taocan)
    ImageView ivTaocan;
    @BindView(R.id.iv_zc)
    ImageView ivZc;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    /**
     * Bound to the iv_phone icon despite its name; the click branch for that id opens either login
     * or phone recharge.
     */
    @BindView(R.id.iv_phone)
    ImageView ivSafe;
    @BindView(R.id.iv_oil_pay)
    ImageView ivOilPay;
    /**
     * Holds the object returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on
     * it, and a second unbind on the same binding throws IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_shop_more)
    ImageView ivShopMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_home_shop)
    RecyclerView rvHomeShop;
    @BindView(R.id.rl_home_top)
    RelativeLayout rlHomeTop;

    /**
     * Re-read from preferences on every phone-icon tap; an empty value means no phone is stored
     * and the tap goes to login instead.
     */
    private String phoneNumber;
    private String uid;
    private String cityName = null; // 当前城市


    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.iv_home_safe)
    ImageView ivHomeSafe;
    @BindView(R.id.iv_week_one)
    ImageView ivWeekOne;
    @BindView(R.id.iv_week_two)
    ImageView ivWeekTwo;
    @BindView(R.id.iv_week_three)
    ImageView ivWeekThree;
    @BindView(R.id.iv_week_four)
    ImageView ivWeekFour;
    @BindView(R.id.rv_home_hot)
    RecyclerView rvHomeHot;

    /**
     * Captured from the application's static field when the fragment is constructed; every lookup
     * here uses the "uid" or "phone" key with an empty-string default.
     */
    SharedPreferences prefs = LocalApplication.sharedPreferences;

    /**
     * Request code for the login screen started from the phone icon; onActivityResult matches on
     * it.
     */
    private static final int REQUEST_LOGIN = 1;

    /**
     * Backing list handed to the banner adapter created in initData.
     */
    List<HomeBannerXiaoyyBean> bannerData = new ArrayList<>();

    RollViewXiaoyyAdapter rollAdapter;
    List<HomeBannerXiaoyyBean> bannerBeans;

    List<AddBean> addBeans = new ArrayList<>();
    List<GoodsListBean> goodsList = new ArrayList<>();
    HomeShopXaoyyAdapter shopAdapter;
    /**
     * Sent as pageOn by loadActivities; starts at 1.
     */
    int currentPage = 1;
    int pendingRequests;
    List<GoodsListBean> hotGoods = new ArrayList<>();
    private int shopLoadCount;
    private int hotLoadCount;
    OilCardHomeHotXiaoyyAdapter hotAdapter;
    List<Activity.PageBean.RowsBean> activityRows = new ArrayList<>();
    /**
     * Read by the four week icons at indexes 2 to 5; while it is null or holds fewer than six
     * entries those taps only show the loading toast.
     */
    List<GoodsMiddlebannerBean> middleBanners;
    List<HomeHostProductBean> hostProducts = new ArrayList<>();
    int loadCount;
    InvestOffXiaoyyAdapter investAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Shows the loading indicator, starts the four loads, then configures the views; nothing in
     * this method waits for the requests.
     */
    @Override
    protected void initData() {
        showLoading("\u52a0\u8f7d\u4e2d...", true, "");

        //首页数据
        loadIndexData();
        //紧急通知数据
        loadUrgentNotice();
        //热门数据
        loadHotList();
        //活动数据
        loadActivities();

        // Opaque ARGB colors passed as the refresh layout's primary colors.
        refreshLayout.setPrimaryColors(0xfff4f4f4, 0xfff7741c);
        StringUtil.isEmpty(prefs.getString("uid", ""));
        // Pull-to-refresh is handled by a separate listener object that receives this fragment.
        refreshLayout.setOnRefreshListener(new FragHomeRefreshListener(this));
        // Banner advances every 5000 ms with a 500 ms page animation.
        rpvBanner.setPlayDelay(5000);
        rpvBanner.setAnimationDurtion(500);
        rollAdapter = new RollViewXiaoyyAdapter(context, bannerData);
        rpvBanner.setAdapter(rollAdapter);
        // Indicator dots: opaque blue for the current page and white for the others.
        rpvBanner.setHintView(new com.jude.rollviewpager.hintview.ColorPointHintView(context, 0xff0000ff, Color.WHITE));
        rpvBanner.setOnItemClickListener(new FragHomeBannerClickListener(this));

        // Hot items are shown in a vertical list whose adapter wraps hostProducts; item taps go to
        // a listener that holds this fragment.
        rvHomeHot.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        Logger.e("homeHostProductList-====" + hostProducts.size());
        hotAdapter = new OilCardHomeHotXiaoyyAdapter(hostProducts, 0,1);
        rvHomeHot.setAdapter(hotAdapter);
        hotAdapter.setDisplayMode(0);

        hotAdapter.setOnItemClickListener(new HomeHotItemClickListener(FragHome.this));

        // The cast requires rlHomeTop's parent to be a LinearLayout. Height is the dp_160
        // dimension in pixels, truncated to int, plus the status bar height; e.g. 480.75 px
        // becomes 480, and with a 72 px status bar the header is 552 px tall.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rlHomeTop.getLayoutParams();
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = (int) getResources().getDimension(R.dimen.dp_160) + getStatusBarHeight();
        rlHomeTop.setLayoutParams(param);

    }


    /**
     * Dispatches taps by view id; each branch either starts another activity or, for the week
     * icons, validates banner data first. A return inside a case ends the whole method, which is
     * equivalent to break here because nothing follows the switch.
     */
    @OnClick({R.id.iv_taocan, R.id.iv_zc, R.id.iv_new, R.id.iv_phone, R.id.iv_oil_pay, R.id.iv_shop_more,
            R.id.iv_home_safe, R.id.iv_week_one, R.id.iv_week_two, R.id.iv_week_three, R.id.iv_week_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_taocan:
                startActivity(new Intent(getActivity(), AtyOilSlow.class));
                break;
            case R.id.iv_zc:
                // Starts OilCardImmediateActivity through context with the int extra "money" set
                // to 1000.
                Intent intent2 = new Intent(context, OilCardImmediateActivity.class)
                        .putExtra("money", 1000);
                context.startActivity(intent2);
                break;
            case R.id.iv_new: //新人
                // Opens WebViewActivity with URL, TITLE and BANNER extras.
                Intent intent3 = new Intent(context, WebViewActivity.class)
                        .putExtra("URL", "http://m.fuelmall.example/oilCardWelfare?upgrade=1&app=true")
                        .putExtra("TITLE", "\u65b0\u4eba\u798f\u5229")
                        .putExtra("BANNER", "banner");
                context.startActivity(intent3);
                break;
            case R.id.iv_phone:
                // Checked on every tap so a login completed in between is picked up; an empty
                // phone starts login for a result handled in onActivityResult.
                phoneNumber = prefs.getString("phone", "");
                if (StringUtil.isEmpty(phoneNumber)) {
                    startActivityForResult(new Intent(context, LoginActivity.class), REQUEST_LOGIN);
                } else {
                    Intent intent = new Intent(context, PhoneRechargeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_oil_pay: //加油卡
                int money = 1000;
                uid = prefs.getString("uid", "");
                // Sends the same 1000 amount as the iv_zc branch, but to OilCardBuyActivity.
                startActivity(new Intent(context, OilCardBuyActivity.class)
                        .putExtra("money", money));
                break;
            case R.id.iv_shop_more:
                // This branch and the iv_home_safe branch both open MallHomeActivity.
                Intent intent = new Intent(context, MallHomeActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_home_safe:
                startActivity(new Intent(context, MallHomeActivity.class));
                break;
            case R.id.iv_week_one:
                // Week one reads middleBanners index 2; all four week icons require at least six
                // entries so that indexes 2 to 5 exist, otherwise a loading toast is shown.
                if (!ListUtil.isEmpty(middleBanners) && middleBanners.size() >= 6) {
                    Logger.e("首页第一个===" + middleBanners.get(2).getLocation() + "=====" + middleBanners.get(2).getLocation().lastIndexOf("id=") + "id=".length());
                    middleBanners.get(2).getTitle();
                    String location = middleBanners.get(2).getLocation();
                    //如果没得“id=”,或者长度小于等于“id=”,直接返回
                    if (location.length() <= "id=".length()) {
                        return;
                    }
                    // lastIndexOf gives -1 when "id=" is absent and 0 when the location starts
                    // with it, and both are rejected; so "id=7" is refused while "?id=7" passes.
                    if (middleBanners.get(2).getLocation().lastIndexOf("id=") < 1) {
                        return;
                    }
                    //能到这里说明数据合法，继续传对应id的参数：id的值在最后一个“id=”之后，到“&”为止，不是数字则直接返回
                    String homeIconTwo = location.substring(location.lastIndexOf("id=")
                            + "id=".length()).split("&")[0];
                    // Example: "list?cid=12&x=1" has its last "id=" at index 6, so the text from
                    // index 9 is "12&x=1" and the part before "&" is "12". A location ending in
                    // "id=" yields an empty string, which fails this digits-only check.
                    if (!homeIconTwo.matches("\\d+")) {
                        return;
                    }

                    // Starts MallClassifyActivity with the banner title as "name" and the parsed
                    // number as the int extra "cid".
                    Intent intent7 = new Intent(context, MallClassifyActivity.class).
                            putExtra("name", middleBanners.get(2).getTitle()).
                            putExtra("cid", Integer.parseInt(homeIconTwo));
                    startActivity(intent7);
                } else {
                    ToastUtil.show("\u6570\u636e\u52a0\u8f7d\u4e2d...");
                }
                break;
            case R.id.iv_week_two:
                // Same checks and parsing as week one, applied to middleBanners index 3.
                if (!ListUtil.isEmpty(middleBanners) && middleBanners.size() >= 6) {
                    //如果没得“id=”,或者长度小于等于“id=”,直接返回
                    if (middleBanners.get(3).getLocation().length() <= "id=".length()) {
                        return;
                    }
                    if (middleBanners.get(3).getLocation().lastIndexOf("id=") < 1) {
                        return;
                    }
                    //能到这里说明数据合法，继续传对应id的参数：id的值在最后一个“id=”之后，到“&”为止，不是数字则直接返回
                    String homeIconTwo = middleBanners.get(3).getLocation().substring(middleBanners.get(3).getLocation().lastIndexOf("id=")
                            + "id=".length()).split("&")[0];
                    if (!homeIconTwo.matches("\\d+")) {
                        return;
                    }

                    Intent intent4 = new Intent(context, MallClassifyActivity.class).
                            putExtra("name", middleBanners.get(3).getTitle()).
                            putExtra("cid", Integer.parseInt(homeIconTwo));
                    startActivity(intent4);
                } else {
                    ToastUtil.show("\u6570\u636e\u52a0\u8f7d\u4e2d...");
                }
                break;
            case R.id.iv_week_three:
                // Same checks and parsing as week one, applied to middleBanners index 4.
                if (!ListUtil.isEmpty(middleBanners) && middleBanners.size() >= 6) {
                    //如果没得“id=”,或者长度小于等于“id=”,直接返回
                    if (middleBanners.get(4).getLocation().length() <= "id=".length()) {
                        return;
                    }
                    if (middleBanners.get(4).getLocation().lastIndexOf("id=") < 1) {
                        return;
                    }
                    //能到这里说明数据合法，继续传对应id的参数：id的值在最后一个“id=”之后，到“&”为止，不是数字则直接返回
                    String homeIconThree = middleBanners.get(4).getLocation().substring(middleBanners.get(4).getLocation().lastIndexOf("id=")
                            + "id=".length()).split("&")[0];
                    if (!homeIconThree.matches("\\d+")) {
                        return;
                    }

                    Intent intent5 = new Intent(context, MallClassifyActivity.class).
                            putExtra("name", middleBanners.get(4).getTitle()).
                            putExtra("cid", Integer.parseInt(homeIconThree));
                    startActivity(intent5);
                } else {
                    ToastUtil.show("\u6570\u636e\u52a0\u8f7d\u4e2d...");
                }
                break;
            case R.id.iv_week_four:
                // Same checks and parsing as week one, applied to middleBanners index 5.
                if (!ListUtil.isEmpty(middleBanners) && middleBanners.size() >= 6) {
                    //如果没得“id=”,或者长度小于等于“id=”,直接返回
                    if (middleBanners.get(5).getLocation().length() <= "id=".length()) {
                        return;
                    }
                    if (middleBanners.get(5).getLocation().lastIndexOf("id=") < 1) {
                        return;
                    }
                    //能到这里说明数据合法，继续传对应id的参数：id的值在最后一个“id=”之后，到“&”为止，不是数字则直接返回
                    String homeIconFour = middleBanners.get(5).getLocation().substring(middleBanners.get(5).getLocation().lastIndexOf("id=")
                            + "id=".length()).split("&")[0];
                    if (!homeIconFour.matches("\\d+")) {
                        return;
                    }

                    Intent intent6 = new Intent(context, MallClassifyActivity.class).
                            putExtra("name", middleBanners.get(5).getTitle()).
                            putExtra("cid", Integer.parseInt(homeIconFour));
                    startActivity(intent6);
                } else {
                    ToastUtil.show("\u6570\u636e\u52a0\u8f7d\u4e2d...");
                }

                break;
        }
    }

    private void loadShopList() {
        HttpClient.request().url("http://m.fuelmall.example/shop/index.dos")
                .addParam("uid", prefs.getString("uid", ""))
                .addParam("page", "1")
                .addParam("rows", "4")
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build().execute(new HomeMallCallback(FragHome.this));
    }


    /**
     * Only a successful result for REQUEST_LOGIN is handled: it shows a toast and refreshes uid
     * from preferences. The recharge screen is not opened here, so the user has to tap the phone
     * icon again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //登录
        if (requestCode == REQUEST_LOGIN && resultCode == android.app.Activity.RESULT_OK) {
            ToastUtil.show("\u767b\u5f55\u6210\u529f");
            uid = prefs.getString("uid", "");
        }
    }

    /**
     * Package-private and final, so same-package classes can call it but subclasses can't override
     * it. Sends uid (empty when none is stored), toFrom, version and channel "2" to the index
     * endpoint, and the response goes to FragHomeInfoCallback with this fragment.
     */
    final void loadIndexData() {
        CommonParams commonParams = new CommonParams();
        HashMap<String, Object> map = commonParams.getParams();

        map.put("uid", prefs.getString("uid", ""));
        map.put("toFrom", LocalApplication.getInstance().toFrom);
        map.put("version", ApiUrls.appVersion);
        map.put("channel", "2");

        HttpClient.request().url("http://m.fuelmall.example/index/index.dos")
                .addParam("uid", prefs.getString("uid", ""))
                .addParam("toFrom", LocalApplication.getInstance().toFrom)
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build().execute(new FragHomeInfoCallback(FragHome.this));

    }

    /**
     * Sends limit "3" with version and channel; HomeNoticeCallback receives the response.
     */
    private void loadUrgentNotice() {
        HttpClient.request().url("http://m.fuelmall.example/index/urgentNotice.dos")
                .addParam("limit", "3")
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build().execute(new HomeNoticeCallback(FragHome.this));

    }

    /**
     * Requests page 1 with six rows, the same count the week icons need in middleBanners; the
     * response is handed to HomeMiddleBannerCallback.
     */
    final void loadHotList() {
        HttpClient.request().url("http://m.fuelmall.example/shop/hotList.dos")
                .addParam("uid", prefs.getString("uid", ""))
                .addParam("page", "1")
                .addParam("rows", "6")
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build().execute(new HomeMiddleBannerCallback(FragHome.this));
    }

    /**
     * Unlike the other loads, this one goes through HttpManager with a CommonParams object.
     * Entries are put into the map obtained from getParams, then commonParams is sent. pageOn
     * comes from currentPage as it stands at call time.
     */
    final void loadActivities() {
        CommonParams commonParams = new CommonParams();
        HashMap<String, Object> map = commonParams.getParams();
        map.put("uid", prefs.getString("uid", ""));
        map.put("status", "1");
        map.put("pageOn", "" + currentPage);
        map.put("pageSize", "10");
        map.put("version", ApiUrls.appVersion);
        map.put("channel", "2");
        HttpManager.getInstance().getClient().send("http://m.fuelmall.example/activity/getAllActivity.dos", commonParams, new HomeShopListCallback(FragHome.this));
    }

    /**
     * Creates the fragment with no arguments; its data comes from preferences and the network
     * loads.
     */
    public static FragHome newInstance() {
        FragHome fragHome = new FragHome();
        return fragHome;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home;
    }

    /**
     * Releases the bindings after the base teardown; unbind nulls every view field ButterKnife
     * set, so none of them may be used after this returns.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void loadOilCity() {
        String city = "杭州市"; //设置为默认数据

        city = city.replace("\u7701", "").replace("\u5e02", "");
        HttpClient.request().url("http://m.fuelmall.example/member/getOilCity.dos")
                .addParam("city", city)
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build().execute(new HomeOilPriceCallback(FragHome.this));
    }

}
