/*
 * initData issues three requests: type-2 products, the user's cards and status-0 type-2 coupons.
 * refreshPackage prices the chosen package at its least amount times its rate and counts the
 * coupons whose threshold that amount reaches. Pay needs both a real card and a package and sends
 * the least amount as "money". A return from the add-card screen reloads the cards.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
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
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.BigDecimalUtil;
import com.talvonex.oil.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 油卡直充 tab: tops up one of the user's cards with a package of at least an amount; the coupons
 * whose threshold that amount reaches count as usable.
 */
public class OilRechargeFragment extends BaseFragment implements View.OnClickListener {
    ViewPager vpOverlap;
    LinearLayout llOilcard;
    ImageButton ibAddOilcard;
    ImageButton ibOilcardBuy;
    RelativeLayout rlNoOilcard;
    RecyclerView rvPackage;
    TextView tvExplan;
    TextView tvCoupon;
    LinearLayout llCoupon;
    TextView tvAllMoney;
    TextView tvCheaper;
    Button btPay;
    String uid;
    final ArrayList<OilCardBean> cardList = new ArrayList<>();
    OilCardBean selectedCard;
    CoverFlowXiaoyyAdapter cardAdapter;
    OilCardPackageAdapter packageAdapter;
    final ArrayList<OilCardPackageBean> packageList = new ArrayList<>();
    OilCardPackageBean selectedPackage;
    /**
     * This is the chosen package's least amount, the sum paid onto the card and sent as "money";
     * the user cannot change it here.
     */
    int leastAmount;
    /**
     * This is leastAmount after the rate, sent as "amount".
     */
    double payAmount;
    final List<CouponsBean> couponList = new ArrayList<>();
    int couponCount;
    int usableCouponCount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oil_recharge;
    }

    @Override
    protected void initView() {
        uid = LocalApplication.sharedPreferences.getString("uid", "");
        cardAdapter = new CoverFlowXiaoyyAdapter(context, cardList, 2);
        cardAdapter.setOnItemClickListener(new OilRechargeAddCardListener(this));
        vpOverlap.setAdapter(cardAdapter);
        vpOverlap.addOnPageChangeListener(new OilRechargePageListener(this));
        rvPackage.setLayoutManager(new GridLayoutManager(context, 3));
        packageAdapter = new OilCardPackageAdapter(packageList, 0, 4);
        packageAdapter.setOnItemClickListener(new OilRechargePackageItemListener(this));
        rvPackage.setAdapter(packageAdapter);
        tvExplan.setText("充值金额将在1-3个工作日内到账");
        // Only these three views get the click listener, so onClick sees only the card buttons and
        // pay.
        ibAddOilcard.setOnClickListener(this);
        ibOilcardBuy.setOnClickListener(this);
        btPay.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showLoading("加载中...", true, "");
        HttpClient.request().url("https://m.fuelcard.example/product/getPorductList.dos").addParam("type", "2")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new OilRechargePackagesCallback(this));
        loadCards();
        HttpClient.request().url("https://m.fuelcard.example/activity/index.dos").addParam("uid", uid)
                .addParam("status", "0").addParam("type", "2").addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2").build().execute(new OilRechargeCouponsCallback(this));
    }

    private void loadCards() {
        HttpClient.request().url("https://m.fuelcard.example/member/myFuelCard.dos").addParam("uid", uid)
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new OilRechargeMyCardsCallback(this));
    }

    /** Prices the chosen package at its rate and counts the coupons its amount reaches. */
    void refreshPackage() {
        // selectedPackage must be set before this runs, or the getter call throws
        // NullPointerException. For example, a least of 1000 at a rate of 0.98 gives a price of
        // 980, shown as a saving of 20.
        leastAmount = selectedPackage.getLeastaAmount();
        payAmount = BigDecimalUtil.multiply(leastAmount, selectedPackage.getRate());
        tvAllMoney.setText(AmountFormatter.format(payAmount));
        tvCheaper.setText("(省" + AmountFormatter.format(BigDecimalUtil.subtract(leastAmount, payAmount)) + ")");
        // The count is reset on every call, so switching packages recounts from zero instead of
        // adding to the last count.
        usableCouponCount = 0;
        for (CouponsBean coupon : couponList) {
            // The threshold is inclusive. For example, with coupons at 500, 1000 and 2000 and an
            // amount of 1000, two coupons count.
            if (leastAmount >= coupon.getEnableAmount()) {
                usableCouponCount++;
            }
        }
        tvCoupon.setText(usableCouponCount + "张");
    }

    @Override
    public void onClick(View v) {
        if (uid.isEmpty()) {
            startActivity(new Intent(context, LoginActivity.class));
        } else if (v == ibAddOilcard) {
            startActivityForResult(new Intent(context, AddOilCardXiaoyyActivity.class).putExtra("uid", uid), 16540);
        } else if (v == ibOilcardBuy) {
            startActivity(new Intent(context, OilCardBuyActivity.class));
        } else if (selectedCard == null || selectedCard.getType() == 99) {
            ToastUtil.show("请先添加油卡");
        } else if (selectedPackage != null) {
            startActivity(new Intent(context, OilCardPayActivity.class)
                    .putExtra("uid", uid)
                    .putExtra("fuelCardId", selectedCard.getId() + "")
                    .putExtra("amount", payAmount)
                    .putExtra("pid", selectedPackage.getId())
                    .putExtra("money", leastAmount)
                    .putExtra("activitytype", 1)
                    .putExtra("fromPackage", false));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cards are reloaded whatever the result code.
        if (requestCode == 16540) {
            loadCards();
        }
    }
}
