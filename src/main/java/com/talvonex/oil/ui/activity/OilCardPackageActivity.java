/*
 * Lets the user pick one of their cards and a monthly package for it, then opens
 * OilCardPayActivity with the priced order. initData starts three requests (packages, cards and
 * coupons), each answered by its own callback that gets this activity. loadOilCards runs again
 * when the add-card screen returns. The card pager and the package grid read the lists held here,
 * and updateSelectedPackage prices selectedPackage and counts the couponList entries that fit it.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.CoverFlowXiaoyyAdapter;
import com.talvonex.oil.adapter.OilCardPackageAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.api.http.builder.HttpRequestBuilder;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.me.AddOilCardXiaoyyActivity;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.BigDecimalUtil;
import com.talvonex.oil.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油套餐: a monthly package for one of the user's cards. The package's months and the coupons it
 * can use show as it is chosen; the whole term is paid at the package rate.
 */
public class OilCardPackageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * This is the request code for the add-card screen. onActivityResult reloads the cards for any
     * result from it.
     */
    private static final int REQUEST_ADD_OILCARD = 0x409c;
    String uid;
    SharedPreferences preferences;
    final List<CouponsBean> couponList = new ArrayList<>();
    int couponCount;
    int usableCouponCount;
    OilCardPackageBean selectedPackage;
    /**
     * Shared with packageAdapter, and setPackageList refills it in place.
     */
    final ArrayList<OilCardPackageBean> packageList = new ArrayList<>();
    /** The package to select once the list loads; 0 selects the first. */
    int selectedPackageId;
    OilCardPackageAdapter packageAdapter;
    /**
     * Shared with the card pager's adapter.
     */
    final ArrayList<OilCardBean> oilCardList = new ArrayList<>();
    /**
     * The pay button uses this card. Null or a card of type 99 counts as no card.
     */
    OilCardBean selectedOilCard;
    CoverFlowXiaoyyAdapter oilCardAdapter;
    TextView tvCoupon;
    TextView tvMonth;
    TextView tvAllMoney;
    TextView tvCheaper;
    RelativeLayout rlNoOilcard;
    LinearLayout llOilcard;
    double payAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_card_package;
    }

    @Override
    protected void initView() {
        preferences = LocalApplication.sharedPreferences;
        uid = preferences.getString("uid", "");
        ((TextView) findViewById(R.id.title_centertextview)).setText("加油套餐");
        findViewById(R.id.title_leftimageview).setOnClickListener(this);
        tvCoupon = (TextView) findViewById(R.id.tv_coupon);
        tvMonth = (TextView) findViewById(R.id.tv_month);
        tvAllMoney = (TextView) findViewById(R.id.tv_all_money);
        tvCheaper = (TextView) findViewById(R.id.tv_cheaper);
        rlNoOilcard = (RelativeLayout) findViewById(R.id.rl_no_oilcard);
        llOilcard = (LinearLayout) findViewById(R.id.ll_oilcard);
        findViewById(R.id.ib_add_oilcard).setOnClickListener(this);
        findViewById(R.id.ib_oilcard_buy).setOnClickListener(this);
        findViewById(R.id.bt_pay).setOnClickListener(this);
        RecyclerView rvPackage = (RecyclerView) findViewById(R.id.rv_package);
        // Packages show three per row.
        rvPackage.setLayoutManager(new GridLayoutManager(this, 3));
        packageAdapter = new OilCardPackageAdapter(packageList, 0, 1);
        packageAdapter.setOnItemClickListener(new OilCardPackageItemClickListener(this));
        rvPackage.setAdapter(packageAdapter);
        ViewPager vpOverlap = (ViewPager) findViewById(R.id.vp_overlap);
        oilCardAdapter = new CoverFlowXiaoyyAdapter(this, oilCardList, 2);
        // Card clicks go to AddOilCardClickListener and page changes to OilCardPageChangeListener,
        // and both are given this activity.
        oilCardAdapter.setOnItemClickListener(new AddOilCardClickListener(this));
        vpOverlap.setAdapter(oilCardAdapter);
        vpOverlap.addOnPageChangeListener(new OilCardPageChangeListener(this));
    }

    @Override
    protected void initData() {
        showLoading("加载中...", true, "");
        request("https://m.fuelcard.example/product/getPorductList.dos").addParam("type", "1").build()
                .execute(new OilCardPackageListCallback(this));
        loadOilCards();
        loadCoupons();
    }

    /**
     * Every request here carries the app version and channel 2. Callers add their own params and
     * then build.
     */
    private HttpRequestBuilder request(String url) {
        return HttpClient.request().url(url).addParam("version", ApiUrls.appVersion).addParam("channel", "2");
    }

    private void loadOilCards() {
        // Also called after the add-card screen returns, so a new card can show in the pager.
        request("https://m.fuelcard.example/member/myFuelCard.dos").addParam("uid", uid).build()
                .execute(new OilCardListCallback(this));
    }

    private void loadCoupons() {
        request("https://m.fuelcard.example/activity/index.dos").addParam("uid", uid).addParam("status", "0")
                .addParam("type", "1").build().execute(new CouponsListCallback(this));
    }

    public void setPackageList(List<OilCardPackageBean> packages) {
        // Refills the shared list in place, so the adapter's reference stays valid. The adapter is
        // not notified here.
        packageList.clear();
        packageList.addAll(packages);
    }

    /** Shows the chosen package's months, price, saving and the coupons that fit its term. */
    void updateSelectedPackage() {
        // A one-month term shows a notice in the primary colour instead of a month count. Longer
        // terms show "N个月" in black, which also resets the colour after a one-month pick.
        int deadline = selectedPackage.getDeadline();
        if (deadline == 1) {
            tvMonth.setText("一个月套餐将在次月当天充值");
            tvMonth.setTextColor(getResources().getColor(R.color.primary));
        } else {
            tvMonth.setTextColor(getResources().getColor(R.color.text_black));
            tvMonth.setText(deadline + "个月");
        }
        // The price is the monthly amount times the months times the rate. For example, 300 a
        // month for 6 months at 0.9 is 1800 in full, 1620 to pay, and a saving of 180.
        double total = BigDecimalUtil.multiply(selectedPackage.getLeastaAmount(), deadline);
        payAmount = BigDecimalUtil.multiply(total, selectedPackage.getRate());
        tvAllMoney.setText(AmountFormatter.format(payAmount));
        tvCheaper.setText("(省" + AmountFormatter.format(BigDecimalUtil.subtract(total, payAmount)) + ")");
        // Recounted on each pick, because the count comes from the selected package's
        // usableCoupons.
        usableCouponCount = selectedPackage.usableCoupons(couponList);
        tvCoupon.setText(usableCouponCount + "张");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.ib_add_oilcard:
                startActivityForResult(new Intent(this, AddOilCardXiaoyyActivity.class)
                        .putExtra("uid", uid), REQUEST_ADD_OILCARD);
                break;
            case R.id.ib_oilcard_buy:
                startActivity(new Intent(this, OilCardBuyActivity.class));
                break;
            case R.id.bt_pay:
                // The card is checked before the package, so with neither chosen the user is told
                // to add a card first.
                if (selectedOilCard == null || selectedOilCard.getType() == 99) {
                    ToastUtil.show("请先添加油卡");
                    return;
                }
                if (selectedPackage == null) {
                    ToastUtil.show("请选择加油套餐");
                    return;
                }
                // The pay screen gets the discounted total as "amount" and the monthly amount
                // times the months as "money". It reads activitytype 2 as its productType.
                startActivity(new Intent(this, OilCardPayActivity.class)
                        .putExtra("uid", uid)
                        .putExtra("fuelCardId", selectedOilCard.getId() + "")
                        .putExtra("amount", payAmount)
                        .putExtra("pid", selectedPackage.getId())
                        .putExtra("money", selectedPackage.getLeastaAmount() * selectedPackage.getDeadline())
                        .putExtra("activitytype", 2)
                        .putExtra("fromPackage", true));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only the cards, whatever the result code. Packages and coupons stay as they
        // were loaded.
        if (requestCode == REQUEST_ADD_OILCARD) {
            loadOilCards();
        }
    }
}
