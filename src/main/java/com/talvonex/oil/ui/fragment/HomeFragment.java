/*
 * Sets up the home tab in two steps. initView titles the screen and hands the banner, the pull
 * down and the product list to listener classes that receive this fragment. initData then sends
 * one home request, whose HomeInfoCallback also gets the fragment. loadHomeInfo and the fields are
 * package-visible, so those listener and callback classes of this package can reach them.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;
import android.widget.Button;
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
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.view.ListInScroll;
import com.talvonex.oil.ui.view.MarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The investment home page: the banner (a tap opens its page), the products on presell (a tap
 * opens the product); a pull down loads the home data again.
 */
public class HomeFragment extends BaseFragment {
    TextView titleLefttextview;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    ImageView titleCenterimageview;
    TextView titleRighttextview;
    ImageView titleRightimageview;
    RelativeLayout rlTitle;
    RollPagerView rpvBanner;
    ImageButton llRegister;
    ImageButton llCard;
    ImageButton llNewpeople;
    TextView tvTitleNewpeople;
    TextView tvNewpeopleLimit;
    TextView tvNewpeopleInterest;
    TextView tvNewpeopleInterestTime;
    TextView tvNewpeopleTerm;
    TextView tvNewpeopleTotal;
    Button btNewpeoplePay;
    SmartRefreshLayout refreshLayout;
    View viewLineBottom;
    BezierCircleHeader refreshLayoutHead;
    LinearLayout llNewhandProduct;
    MarqueeView marqueeView;
    LinearLayout rlNotice;
    TextView tvNotice;
    ListInScroll lvProduct;
    LinearLayout llAbout;
    RelativeLayout rlOilcardRecharge;
    ImageButton ibOilcardPackage;
    RelativeLayout rlNoviceRegister;
    /**
     * Starts as an empty string rather than null.
     */
    String pid = "";
    /**
     * The field is final, so it always names the same list that initView hands to the banner
     * adapter.
     */
    final List<HomeBannerXiaoyyBean> bannerList = new ArrayList<>();
    RollViewXiaoyyAdapter bannerAdapter;
    /**
     * This is a raw list, so its element type is not fixed here.
     */
    final List sellingList = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("首页");
        titleLeftimageview.setVisibility(View.GONE);
        // The adapter is built over bannerList, which is created with the fragment, so the list
        // exists before any reply arrives.
        bannerAdapter = new RollViewXiaoyyAdapter(context, bannerList);
        rpvBanner.setAdapter(bannerAdapter);
        rpvBanner.setOnItemClickListener(new HomeBannerClickListener(this));
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        lvProduct.setOnItemClickListener(new PresellItemClickListener(this));
    }

    @Override
    protected void initData() {
        loadHomeInfo();
    }

    void loadHomeInfo() {
        // The uid comes from the shared preferences and is an empty string when none is stored.
        // toFrom is read from the application instance at the moment of the call.
        HttpClient.request().url("http://m.fuelmall.example/index/index.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("toFrom", LocalApplication.getInstance().toFrom)
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new HomeInfoCallback(this));
    }
}
