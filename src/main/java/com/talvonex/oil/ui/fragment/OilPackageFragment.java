/*
 * initData issues three requests without waiting between them: type-1 products, the user's cards
 * and status-0 type-1 coupons. The chosen package, the monthly amount and the price live in
 * fields. refreshPackage recomputes those fields and shows them, both after showPackages sorts and
 * preselects and after each − or + tap. Pay hands card, package, term total and price to the pay
 * screen. Adding a card returns through onActivityResult, which reloads the cards.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.CoverFlowXiaoyyAdapter;
import com.talvonex.oil.adapter.OilCardPackageAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.LoginActivity;
import com.talvonex.oil.ui.activity.OilCardBuyActivity;
import com.talvonex.oil.ui.activity.OilCardPayActivity;
import com.talvonex.oil.ui.activity.me.AddOilCardXiaoyyActivity;
import com.talvonex.oil.ui.view.coverflow.PagerContainer;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.BigDecimalUtil;
import com.talvonex.oil.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 加油套餐 tab: a monthly package for one of the user's cards, shortest term first. The amount a
 * month (100 a step, from the package's least) times the months is paid at the package rate; the
 * coupons for terms up to the package's count as usable. The home page's hot package (oid_pid,
 * oid_money) comes preselected.
 */
public class OilPackageFragment extends BaseFragment implements View.OnClickListener {
    ViewPager vpOverlap;
    PagerContainer pagerContainer;
    LinearLayout llOilcard;
    ImageButton ibAddOilcard;
    ImageButton ibOilcardBuy;
    RelativeLayout rlNoOilcard;
    ImageButton ibReduce;
    TextView tvMoney;
    ImageButton ibAdd;
    RecyclerView rvPackage;
    TextView tvExplan;
    TextView tvMonth;
    RelativeLayout llMonth;
    TextView tvCoupon;
    RelativeLayout llCoupon;
    TextView tvAllMoney;
    TextView tvCheaper;
    Button btPay;
    String uid;
    /**
     * Both lists are final and wrapped by the adapters created in initView, so they must be
     * refilled in place, never replaced.
     */
    final ArrayList<OilCardBean> cardList = new ArrayList<>();
    OilCardBean selectedCard;
    CoverFlowXiaoyyAdapter cardAdapter;
    OilCardPackageAdapter packageAdapter;
    final ArrayList<OilCardPackageBean> packageList = new ArrayList<>();
    OilCardPackageBean selectedPackage;
    /**
     * The id preselected from oid_pid defaults to 0, which falls back to the first package unless
     * some package has id 0.
     */
    int selectedPackageId;
    /** The amount a month; 0 takes the package's least. */
    int monthMoney;
    /**
     * This is the price of the whole term after the rate, sent as "amount" to the pay screen.
     */
    double payAmount;
    final List<CouponsBean> couponList = new ArrayList<>();
    int couponCount;
    int usableCouponCount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oil_package;
    }

    @Override
    protected void initView() {
        SharedPreferences preferences = LocalApplication.sharedPreferences;
        uid = preferences.getString("uid", "");
        // oid_pid and oid_money are read only here, so later changes to those preferences reach
        // this tab only when initView runs again.
        selectedPackageId = preferences.getInt("oid_pid", 0);
        monthMoney = preferences.getInt("oid_money", 0);
        cardAdapter = new CoverFlowXiaoyyAdapter(context, cardList, 2);
        cardAdapter.setOnItemClickListener(new OilPackageAddCardListener(this));
        vpOverlap.setAdapter(cardAdapter);
        vpOverlap.addOnPageChangeListener(new OilPackagePageListener(this));
        rvPackage.setLayoutManager(new GridLayoutManager(context, 3));
        packageAdapter = new OilCardPackageAdapter(packageList, 0, 1);
        packageAdapter.setOnItemClickListener(new OilPackageItemClickListener(this));
        rvPackage.setAdapter(packageAdapter);
        tvExplan.setText("套餐每月按月充值金额充入油卡");
        // All five buttons share onClick, which tells them apart by identity.
        for (View view : new View[]{ibAddOilcard, ibOilcardBuy, ibReduce, ibAdd, btPay}) {
            view.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        showLoading("加载中...", true, "");
        HttpClient.request().url("https://m.fuelcard.example/product/getPorductList.dos").addParam("type", "1")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new OilPackageListCallback(this));
        loadCards();
        HttpClient.request().url("https://m.fuelcard.example/activity/index.dos").addParam("uid", uid)
                .addParam("status", "0").addParam("type", "1").addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2").build().execute(new OilPackageCouponsCallback(this));
    }

    private void loadCards() {
        HttpClient.request().url("https://m.fuelcard.example/member/myFuelCard.dos").addParam("uid", uid)
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new OilPackageMyCardsCallback(this));
    }

    /** Lists the packages by term and selects the preselected one, else the first. */
    void showPackages(List<OilCardPackageBean> packages) {
        // The incoming list is copied and then sorted, so the caller's own list keeps its order.
        packageList.clear();
        packageList.addAll(packages);
        Collections.sort(packageList, new OilCardPackageComparator(this));
        int selected = 0;
        // The loop keeps the last match. With no match, selected stays 0, the first package after
        // sorting. packages must hold at least one entry, because get(selected) throws on an empty
        // list.
        for (int i = 0; i < packageList.size(); i++) {
            if (packageList.get(i).getId() == selectedPackageId) {
                selected = i;
            }
        }
        packageAdapter.setSelectedPosition(selected);
        selectedPackage = packageList.get(selected);
        tvMonth.setText(selectedPackage.getDeadline() + "个月");
        refreshPackage();
    }

    /** Prices the months of the chosen package and counts the coupons that fit its term. */
    void refreshPackage() {
        // The monthly amount is never below the package's least. For example, with monthMoney 0
        // and a least of 500 it becomes 500. A 3-month term then totals 1500, a rate of 0.95 gives
        // a price of 1425, and the saving shown is 75.
        monthMoney = Math.max(monthMoney, selectedPackage.getLeastaAmount());
        tvMoney.setText(monthMoney + "");
        double total = BigDecimalUtil.multiply(monthMoney, selectedPackage.getDeadline());
        payAmount = BigDecimalUtil.multiply(total, selectedPackage.getRate());
        tvAllMoney.setText(AmountFormatter.format(payAmount));
        tvCheaper.setText("(省" + AmountFormatter.format(BigDecimalUtil.subtract(total, payAmount)) + ")");
        // If the coupon reply has not arrived yet, couponList is empty and the count is whatever
        // usableCoupons gives for an empty list.
        usableCouponCount = selectedPackage.usableCoupons(couponList);
        tvCoupon.setText(usableCouponCount + "张");
    }

    @Override
    public void onClick(View v) {
        // The login check runs before every other branch, so for a visitor any button just opens
        // login.
        if (uid.isEmpty()) {
            startActivity(new Intent(context, LoginActivity.class));
        } else if (v == ibAddOilcard) {
            startActivityForResult(new Intent(context, AddOilCardXiaoyyActivity.class).putExtra("uid", uid), 16540);
        } else if (v == ibOilcardBuy) {
            startActivity(new Intent(context, OilCardBuyActivity.class));
        } else if (selectedPackage == null) {
            return;
        } else if (v == ibAdd || v == ibReduce) {
            // Each tap moves 100 and is clamped at the least. For example, reduce at 500 with a
            // least of 500 gives max(400, 500) = 500, so the amount stays put.
            monthMoney = Math.max(monthMoney + (v == ibAdd ? 100 : -100), selectedPackage.getLeastaAmount());
            refreshPackage();
        } else if (selectedCard == null || selectedCard.getType() == 99) {
            ToastUtil.show("请先添加油卡");
        } else {
            // "money" is the term total before the rate, for example 500 × 3 = 1500, while
            // "amount" is the price after it.
            startActivity(new Intent(context, OilCardPayActivity.class)
                    .putExtra("uid", uid)
                    .putExtra("fuelCardId", selectedCard.getId() + "")
                    .putExtra("amount", payAmount)
                    .putExtra("pid", selectedPackage.getId())
                    .putExtra("money", monthMoney * selectedPackage.getDeadline())
                    .putExtra("activitytype", 2)
                    .putExtra("fromPackage", true));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cards are reloaded whatever the result code, so cancelling the add screen also
        // triggers a reload.
        if (requestCode == 16540) {
            loadCards();
        }
    }
}
