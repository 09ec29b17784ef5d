/*
 * Screen for topping up a fuel card directly. It loads the selectable packages for everyone, and
 * the user's cards and coupons only when a uid is stored, through HTTP requests whose callbacks
 * are each built around this activity. The stored uid, read from shared preferences, gates every
 * action that needs an account: an empty one sends the user to login, and the result of that
 * screen rereads the uid and reloads all three lists. The chosen package, card and coupon are kept
 * in fields. recalculatePrice combines the package amount, its rate and the coupon into payAmount
 * and the price labels, and the pay button forwards those choices to the payment screen.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.CoverFlowXiaoyyAdapter;
import com.talvonex.oil.adapter.OilCardPackageAdapter;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.ui.activity.me.AddOilCardXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.CallCenterXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.MeWelfareActivity;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.BigDecimalUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Screen state lives in package-private fields, and each item listener, page listener and HTTP
 * callback is constructed with this activity.
 */
public class OilCardImmediateActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_lefttextview)
    TextView titleLefttextview;
    @BindView(R.id.title_leftimageview)
    ImageView titleLeftimageview;
    @BindView(R.id.title_centertextview)
    TextView titleCentertextview;
    @BindView(R.id.title_centerimageview)
    ImageView titleCenterimageview;
    @BindView(R.id.title_righttextview)
    TextView titleRighttextview;
    @BindView(R.id.title_rightimageview)
    ImageView titleRightimageview;
    @BindView(R.id.view_line_bottom)
    View viewLineBottom;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_overlap)
    ViewPager vpOverlap;
    @BindView(R.id.ib_add_oilcard)
    ImageButton ibAddOilcard;
    @BindView(R.id.rl_no_oilcard)
    RelativeLayout rlNoOilcard;

    @BindView(R.id.rv_package)
    RecyclerView rvPackage;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_cheaper)
    TextView tvCheaper;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.ll_oilcard)
    LinearLayout llOilcard;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ib_oilcard_buy)
    ImageButton ibOilcardBuy;
    /**
     * Account id from shared preferences. An empty string, the default when none is stored, is
     * treated as not logged in. It is reread when the login and add-card screens return.
     */
    String uid;
    SharedPreferences sharedPreferences;
    /**
     * Package choices for the grid; setPackageList refills this same list object instead of
     * replacing the field.
     */
    ArrayList<OilCardPackageBean> packageList = new ArrayList<>();
    /**
     * Package whose amount and rate drive recalculatePrice and the pay intent; while it is null,
     * recalculatePrice and updateCouponCount return without changing anything.
     */
    OilCardPackageBean selectedPackage;
    OilCardPackageAdapter packageAdapter;
    OilCardBean selectedOilCard;
    /**
     * Cards handed to the cover-flow pager adapter in initView.
     */
    ArrayList<OilCardBean> oilCardList = new ArrayList<>();
    /**
     * Request codes that onActivityResult switches on, so the three values must stay distinct.
     */
    private static final int REQUEST_ADD_OILCARD = 16540;
    private static final int REQUEST_COUPON = 10156;
    private static final int REQUEST_LOGIN = 16541;
    CoverFlowXiaoyyAdapter coverFlowAdapter;
    /**
     * List that the coupon picker's returned position indexes into; updateCouponCount counts the
     * entries usable for the selected package.
     */
    List<CouponsBean> couponList = new ArrayList<>();
    /**
     * Gate for opening the coupon picker: while it is zero, a toast is shown instead.
     */
    int couponCount = 0;
    /**
     * Chosen coupon. recalculatePrice clears it when the package amount is below its threshold,
     * and its id is sent as fid on pay, or 0 when none is chosen.
     */
    private CouponsBean selectedCoupon;
    int usableCouponCount;
    /**
     * Last total computed by recalculatePrice and sent as amount to the payment screen; it stays 0
     * until recalculatePrice has run with a package.
     */
    double payAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_card_immediate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        LocalApplication.getInstance();
        sharedPreferences = LocalApplication.preferences;
        // The uid read here decides, further down, whether the card and coupon requests run at
        // all.
        uid = sharedPreferences.getString("uid", "");
        titleLeftimageview.setOnClickListener(this);
        titleRightimageview.setOnClickListener(this);
        titleCentertextview.setText("油卡直充");
        ibAddOilcard.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
        btPay.setOnClickListener(this);
        ibOilcardBuy.setOnClickListener(this);
        // Packages are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvPackage.setLayoutManager(layoutManager);
        packageAdapter = new OilCardPackageAdapter(packageList, 0, 4);
        rvPackage.setAdapter(packageAdapter);
        packageAdapter.setOnItemClickListener(new OilCardImmediateItemClickListener(this));
        coverFlowAdapter = new CoverFlowXiaoyyAdapter(this, oilCardList, 2);
        vpOverlap.setAdapter(coverFlowAdapter);
        vpOverlap.addOnPageChangeListener(new OilCardImmediatePageChangeListener(this));
        // Packages load for guests too. Cards and coupons need an account, so a guest instead sees
        // the no-card panel with the card section hidden.
        loadPackages();

        if (uid.equalsIgnoreCase("")) {
            rlNoOilcard.setVisibility(View.VISIBLE);
            llOilcard.setVisibility(View.GONE);
        } else {
            loadOilCards();
            loadActivities();
        }
        coverFlowAdapter.setOnItemClickListener(new OilCardImmediateCoverFlowListener(this));
    }

    @Override
    public void onClick(View v) {
        // Every action needing an account first checks the uid. When it is empty, the action opens
        // login with REQUEST_LOGIN and returns, so the result handler can reload the screen.
        switch (v.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.title_rightimageview:
                startActivity(new Intent(OilCardImmediateActivity.this, CallCenterXiaoyyActivity.class));
                break;
            case R.id.ib_add_oilcard:
                if (uid.equalsIgnoreCase("")) {
                    startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
                    return;
                }
                startActivityForResult(new Intent(this, AddOilCardXiaoyyActivity.class).putExtra("uid", uid), REQUEST_ADD_OILCARD);
                break;
            case R.id.ll_coupon:
                if (uid.equalsIgnoreCase("")) {
                    startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
                    return;
                }
                if (couponCount == 0) {
                    ToastUtil.show("暂无优惠券");
                    return;
                }
                // The picker receives the package's minimum amount as the string extra etMoney,
                // alongside fixed type and flag values.
                startActivityForResult(new Intent(this, MeWelfareActivity.class)
                        .putExtra("type", 2)
                        .putExtra("flag", 1)
                        .putExtra("etMoney", selectedPackage.getLeastaAmount() + ""), REQUEST_COUPON);
                break;
            case R.id.bt_pay:
                if (uid.equalsIgnoreCase("")) {
                    startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
                    return;
                }
                if (selectedOilCard == null) {
                    ToastUtil.show("请先添加油卡");
                    return;
                }
                // money is the package amount; the sum actually charged is payAmount from the last
                // recalculatePrice, not recomputed here.
                int money = selectedPackage.getLeastaAmount();
                BigDecimal a = new BigDecimal(money + "");
                BigDecimal b = new BigDecimal(Double.toString(selectedPackage.getRate()));
                double month_money = a.multiply(b).doubleValue();
                // fid stays 0 when no coupon is selected.
                int cId = 0;
                if (selectedCoupon != null) {
                    cId = selectedCoupon.getId();
                }
                Logger.e("--->Double.toString(money)"+month_money);
                startActivity(new Intent(this, OilCardPayActivity.class)
                        .putExtra("uid", uid)
                        .putExtra("fuelCardId", selectedOilCard.getId() + "")
                        .putExtra("amount", payAmount)
                        .putExtra("pid", selectedPackage.getId())
                        .putExtra("fid", cId)
                        .putExtra("money", money)
                        .putExtra("activitytype", 1)
                        .putExtra("fromPackage", false));
                break;
            case R.id.ib_oilcard_buy:
                if (uid.equalsIgnoreCase("")) {
                    startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
                    return;
                }
                startActivity(new Intent(this, OilCardBuyActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add-card and login results reread the uid from preferences and reload, whatever the
        // resultCode is.
        switch (requestCode) {
            case REQUEST_ADD_OILCARD:
                uid = sharedPreferences.getString("uid", "");
                loadOilCards();
                break;
            case REQUEST_LOGIN:
                uid = sharedPreferences.getString("uid", "");
                loadOilCards();
                loadPackages();
                loadActivities();
                break;
            case REQUEST_COUPON:
                Logger.e("resultCode" + resultCode);
                // On OK the picker's position indexes couponList, defaulting to 0 when the extra
                // is absent. On cancel the price is still recalculated, which drops a kept coupon
                // whose threshold the package no longer meets.
                if (resultCode == RESULT_OK) {
                    int position = data.getIntExtra("position", 0);
                    Logger.e("position" + position);
                    if (couponList.size() > 0) {
                        selectedCoupon = couponList.get(position);
                        Logger.e("getName" + selectedCoupon.getName());
                        tvCoupon.setText(selectedCoupon.getName());
                        if (selectedPackage != null) {
                            recalculatePrice();//更新费用
                        }
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    if (selectedPackage != null) {
                        recalculatePrice();//更新总价
                    }
                }
                break;
        }
    }

    /**
     * API————我的油卡
     */
    private void loadOilCards() {
        // Sends the uid stored in preferences rather than the field, so it matches what login
        // wrote; the response goes to the callback built with this activity.
        Logger.e("我的油卡" + uid);
        HttpClient.request().url("https://m.fuelcard.example/member/myFuelCard.dos")
                .addParam("uid", sharedPreferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build()
                .execute(new OilCardImmediateOilCardCallback(this));
    }

    /**
     * Requests the package list with type 2; it needs no uid, so it runs for guests as well.
     */
    private void loadPackages() {
        showLoading("加载中...", true, "");
        HttpClient.request().url("https://m.fuelcard.example/product/getPorductList.dos")
                .addParam("type", "2")
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build()
                .execute(new OilCardImmediatePackageCallback(this));
    }

    private void loadActivities() {
        // Returns for guests, so no coupon request is sent without an account.
        if (uid.equalsIgnoreCase(""))return;
        HttpClient.request().url("https://m.fuelcard.example/activity/index.dos")
                .addParam("uid", sharedPreferences.getString("uid", ""))
                .addParam("status", "0")
                .addParam("type", "2")
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build()
                .execute(new OilCardImmediateCouponsCallback(this));
    }

    /**
     * Multiplies through BigDecimals built from each double's decimal string, so 0.1 times 3 gives
     * 0.3 rather than the binary float product; the result is converted back to double.
     */
    public double multiplyAmounts(double a, double b) {
        BigDecimal a1 = new BigDecimal(Double.toString(a));
        BigDecimal b1 = new BigDecimal(Double.toString(b));
        return a1.multiply(b1).doubleValue();
    }

    /**
     * Computes payAmount as amount times rate minus any coupon, and the savings as amount times (1
     * minus rate) plus the coupon. For example, amount 500, rate 0.9 and a coupon of 20 with
     * threshold 300 give a payment of 430 and savings of 70. It then refreshes the coupon label.
     */
    public void recalculatePrice() {
        if (selectedPackage == null) {
            return;
        }
        int money = selectedPackage.getLeastaAmount();
        double rate = selectedPackage.getRate();
        double unusedRate = BigDecimalUtil.subtract(1.0, rate);
        //实际付款
        double realRate = BigDecimalUtil.multiply(money, rate);
        //应节省
        double savedRate = BigDecimalUtil.multiply(money, unusedRate);
        //实际优惠券金额
        double couponAmount = 0.00;
        if (selectedCoupon != null) {
            // A coupon whose threshold is not met is dropped, not kept for later.
            if (money >= selectedCoupon.getEnableAmount()) {
                couponAmount = selectedCoupon.getAmount();
            } else {
                selectedCoupon = null;
            }
        }
        // The coupon both adds to the displayed savings and lowers the payment.
        savedRate= BigDecimalUtil.add(savedRate,couponAmount);
        payAmount = BigDecimalUtil.subtract(realRate, couponAmount);
        Logger.e("金额" + AmountFormatter.format(payAmount) + "(省" + AmountFormatter.format(savedRate));
        tvAllMoney.setText(AmountFormatter.format(payAmount) + "");
        tvCheaper.setText("(省" + AmountFormatter.format(savedRate) + ")");
        updateCouponCount();
    }

    private void updateCouponCount() {
        if (selectedPackage == null) {
            return;
        }
        // Counts coupons whose threshold is met by the package amount. It is shown only when no
        // coupon is selected.
        usableCouponCount = 0;
        if (couponList.size() > 0) {
            for (int i = 0; i < couponList.size(); i++) {
                CouponsBean c = couponList.get(i);
                // Equality counts: a 500 package meets a 500 threshold but not an 800 one.
                if (selectedPackage.getLeastaAmount() >= c.getEnableAmount()) {
                    usableCouponCount++;
                }
            }
        }
        if (selectedCoupon != null) {
            tvCoupon.setText(selectedCoupon.getName());
        } else {
            tvCoupon.setText(usableCouponCount + "张");
        }
    }

    /**
     * Deduplicates through a TreeSet, so the elements must be mutually comparable or a
     * ClassCastException is thrown. Duplicates are the elements that compare as equal, and the
     * list comes out sorted in that order before packageList is refilled in place.
     */
    public void setPackageList(List<OilCardPackageBean> packages) {
        //去重
        TreeSet set = new TreeSet();
        set.addAll(packages);
        packageList.clear();
        packageList.addAll(set);
    }
}
