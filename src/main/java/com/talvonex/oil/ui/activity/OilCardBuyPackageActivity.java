/*
 * Lets the user pick a monthly package for a claimed card and returns it to the caller. initData
 * sends two requests, for the package list and for the user's coupons, answered by
 * OilCardBuyPackageCallback and OilCardBuyPackageCouponsCallback. Grid clicks go to
 * OilCardBuyPackageItemClickListener. recalculatePrice reads selectedPackage and couponList, so a
 * package must be chosen before it runs. onClick hands the chosen package back with RESULT_OK.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.OilCardPackageFragmentXiaoyyAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择套餐: the monthly package of a claimed card, each month at least the package's amount; shows
 * its term, price and the coupons for it, and hands the choice back to the claim screen.
 */
public class OilCardBuyPackageActivity extends BaseActivity implements View.OnClickListener {
    SharedPreferences sharedPreferences;
    /**
     * The adapter built in initView holds this same list object, so setPackageList refills it
     * rather than replacing it.
     */
    final ArrayList<OilCardPackageBean> packageList = new ArrayList<>();
    OilCardPackageFragmentXiaoyyAdapter packageAdapter;
    /** The package chosen before ("pid"); 0 selects the first. */
    int preselectedPackageId;
    OilCardPackageBean selectedPackage;
    final List<CouponsBean> couponList = new ArrayList<>();
    /**
     * This is the number of couponList entries that fit the selected package, as counted by
     * recalculatePrice.
     */
    int usableCouponCount;
    int couponCount;
    TextView tvCoupon;
    TextView tvMonth;
    TextView tvAllMoney;
    TextView tvCheaper;
    double payAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_card_buy_package;
    }

    @Override
    protected void initView() {
        sharedPreferences = LocalApplication.sharedPreferences;
        preselectedPackageId = getIntent().getIntExtra("pid", 0);
        ((TextView) findViewById(R.id.title_centertextview)).setText("选择套餐");
        findViewById(R.id.title_leftimageview).setOnClickListener(this);
        findViewById(R.id.bt_pay).setOnClickListener(this);
        ((TextView) findViewById(R.id.bt_pay)).setText("确定");
        tvCoupon = (TextView) findViewById(R.id.tv_coupon);
        tvMonth = (TextView) findViewById(R.id.tv_month);
        tvAllMoney = (TextView) findViewById(R.id.tv_all_money);
        tvCheaper = (TextView) findViewById(R.id.tv_cheaper);
        RecyclerView rvPackage = (RecyclerView) findViewById(R.id.rv_package);
        // Packages show three per row.
        rvPackage.setLayoutManager(new GridLayoutManager(this, 3));
        packageAdapter = new OilCardPackageFragmentXiaoyyAdapter(packageList, 0, 1);
        packageAdapter.setOnItemClickListener(new OilCardBuyPackageItemClickListener(this));
        rvPackage.setAdapter(packageAdapter);
    }

    @Override
    protected void initData() {
        showLoading("加载中...", true, "");
        // The two requests are sent one after the other without waiting, and each has its own
        // callback.
        HttpClient.request().url("https://m.fuelcard.example/product/getPorductList.dos").addParam("type", "1")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new OilCardBuyPackageCallback(this));
        HttpClient.request().url("https://m.fuelcard.example/activity/index.dos")
                .addParam("uid", sharedPreferences.getString("uid", "")).addParam("status", "0").addParam("type", "1")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new OilCardBuyPackageCouponsCallback(this));
    }

    public void setPackageList(List<OilCardPackageBean> packages) {
        // Clears and refills in place, so the adapter's reference stays valid. Nothing here
        // notifies the adapter.
        packageList.clear();
        packageList.addAll(packages);
    }

    /** Prices the package's months at its rate and counts the coupons that fit its term. */
    void recalculatePrice() {
        // The full price is the monthly amount times the months, and the amount to pay is that
        // total scaled by the package rate. For example, 500 a month for 12 months at rate 0.95
        // gives 6000 in full, 5700 to pay, and a saving of 300.
        double total = BigDecimalUtil.multiply(selectedPackage.getLeastaAmount(), selectedPackage.getDeadline());
        payAmount = BigDecimalUtil.multiply(total, selectedPackage.getRate());
        tvAllMoney.setText(AmountFormatter.format(payAmount));
        tvCheaper.setText("(省" + AmountFormatter.format(BigDecimalUtil.subtract(total, payAmount)) + ")");
        // The month label is set only while it is empty, so after the first package it keeps its
        // text when another package is picked.
        if (tvMonth.length() == 0) {
            tvMonth.setText(selectedPackage.getDeadline() + "个月");
        }
        usableCouponCount = selectedPackage.usableCoupons(couponList);
        tvCoupon.setText(usableCouponCount + "张");
    }

    @Override
    public void onClick(View v) {
        // Without a chosen package, 确定 closes the screen with no result set. The back arrow also
        // lands here and always closes.
        if (v.getId() == R.id.bt_pay && selectedPackage != null) {
            // OilCardBuyActivity reads these extras back in its onActivityResult.
            setResult(RESULT_OK, new Intent().putExtra("pid", selectedPackage.getId()).putExtra("amount", payAmount)
                    .putExtra("monthMoney", selectedPackage.getLeastaAmount()).putExtra("name", selectedPackage.getSimpleName()));
        }
        finish();
    }
}
