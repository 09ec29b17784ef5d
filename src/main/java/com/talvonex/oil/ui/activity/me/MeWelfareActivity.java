/*
 * Lists usable coupons (status 0) in a RecyclerView through CouponsAdapter over couponList. The
 * "flag" extra fixes the mode in initView. Picking mode hides the bottom links and adds type and
 * amount to the request, whose reply goes to WelfareCouponListCallback with no loading dialog.
 * Display mode shows a loading dialog and uses WelfareCouponFetchCallback. Item taps go to
 * MeWelfareItemClickListener, built with this activity, and other taps go through onViewClicked.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.CouponsAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.api.http.builder.HttpRequestBuilder;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.view.DialogMaker;

import java.util.ArrayList;
import java.util.List;

/**
 * The usable coupons. Opened with "flag" 1 it picks one for a purchase of the coupon "type" and the
 * amount "etMoney": the list is the one the buyer's screen holds (same uid, status 0 and type), a
 * coupon the amount does not reach is refused, and the pick returns its "position".
 */
public class MeWelfareActivity extends BaseActivity {
    TextView titleLefttextview;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    ImageView titleCenterimageview;
    TextView titleRighttextview;
    ImageView titleRightimageview;
    View viewLineBottom;
    RelativeLayout rlTitle;
    RecyclerView rvNews;
    ImageView ivEmpty;
    TextView tvEmpty;
    LinearLayout llEmpty;
    TextView tvHistoryCoupons;
    TextView tvHelp;
    TextView tvCallPhone;
    LinearLayout llBottom;

    /**
     * Final, and handed to the adapter when it is created, so the reference never changes.
     */
    final List<CouponsBean> couponList = new ArrayList<>();
    CouponsAdapter couponAdapter;
    int maxCount;
    /** 1 picks a coupon for a purchase; 0 only shows them. */
    int entryType;
    /** The amount of the purchase a picked coupon is for. */
    String lendAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_welfare;
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, the display-only mode.
        entryType = getIntent().getIntExtra("flag", 0);
        // null when the extra is absent. In picking mode it is sent as "amount" unchanged.
        lendAmount = getIntent().getStringExtra("etMoney");
        titleCentertextview.setText("我的优惠券");
        titleRighttextview.setText("福利中心");
        // The history, help and phone links are hidden while picking.
        llBottom.setVisibility(entryType == 1 ? View.GONE : View.VISIBLE);
        rvNews.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponsAdapter(rvNews, couponList, R.layout.item_coupons);
        couponAdapter.setOnItemClickListener(new MeWelfareItemClickListener(this));
        rvNews.setAdapter(couponAdapter);
    }

    @Override
    protected void initData() {
        // Parameters shared by both modes; each branch below finishes and sends the builder.
        HttpRequestBuilder request = HttpClient.request().url("https://m.fuelcard.example/activity/index.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", "")).addParam("status", "0")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2");
        if (entryType == 1) {
            // The "type" extra defaults to 0 when absent and is sent as a decimal string.
            request.addParam("type", String.valueOf(getIntent().getIntExtra("type", 0)))
                    .addParam("amount", lendAmount).build().execute(new WelfareCouponListCallback(this));
        } else {
            showLoading("加载中...", true, "coupons");
            request.build().execute(new WelfareCouponFetchCallback(this));
        }
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.title_righttextview:
                startActivity(new Intent(this, WelfareCenterActivity.class));
                break;
            case R.id.tv_history_coupons:
                // Opens the same screen as the title button, adding "tab" 2.
                startActivity(new Intent(this, WelfareCenterActivity.class).putExtra("tab", 2));
                break;
            case R.id.tv_help:
                startActivity(new Intent(this, CallCenterXiaoyyActivity.class));
                break;
            case R.id.tv_call_phone:
                // The number comes from the service_phone string resource.
                DialogMaker.showCallPhoneDialog(this, getString(R.string.service_phone));
                break;
        }
    }
}
