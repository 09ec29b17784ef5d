package com.talvonex.oil.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.OilCardPackageFragmentXiaoyyAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.activity.OilCardPayActivity;
import com.talvonex.oil.ui.activity.PhoneRechargeActivity;
import com.talvonex.oil.ui.activity.me.MeWelfareActivity;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.BigDecimalUtil;
import com.talvonex.oil.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the phone top-up screen: the packages of one product type, the coupons for them, and
 * the price of the chosen one, paid for the number the screen shows.
 */
public abstract class PhoneBaseFragment extends BaseFragment {
    /**
     * Must match the request code checked in onActivityResult.
     */
    private static final int REQUEST_COUPON = 10156;
    ImageButton ibAdd;
    ImageButton ibReduce;
    TextView tvMoney;
    LinearLayout rlAdd;
    TextView tvMoneyType;
    RecyclerView rvPackage;
    TextView tvMonth;
    RelativeLayout llMonth;
    TextView tvCoupon;
    RelativeLayout llCoupon;
    TextView tvOneMonth;
    TextView tvAllMoney;
    TextView tvDown;
    Button btSubmit;
    TextView tvExplan;
    final ArrayList<OilCardPackageBean> packageList = new ArrayList<>();
    OilCardPackageFragmentXiaoyyAdapter packageAdapter;
    /** The tab's package taps, which the month row's tap goes through too. */
    OilCardPackageFragmentXiaoyyAdapter.OnItemClickListener packageClick;
    OilCardPackageBean selectedPackage;
    /** The amount, 100 a step from the package's least, as on the oil package tab; 0 takes the least. */
    int money;
    final List<CouponsBean> couponList = new ArrayList<>();
    int couponCount;
    boolean couponChosen;
    CouponsBean selectedCoupon;
    double payAmount;

    /** The product type of the tab's packages and coupons: 5 top-up, 6 data, 7 package. */
    abstract int productType();

    /** The package grid, its taps handed to the tab's listener. */
    abstract OilCardPackageFragmentXiaoyyAdapter createPackageAdapter();

    abstract HttpCallback packagesCallback();

    abstract HttpCallback couponsCallback();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone;
    }

    @Override
    protected void initView() {
        rvPackage.setLayoutManager(new GridLayoutManager(context, 3));
        packageAdapter = createPackageAdapter();
        rvPackage.setAdapter(packageAdapter);
        tvExplan.setText("充值成功后将在10分钟内到账");
    }

    @Override
    protected void initData() {
        showLoading("加载中...", true, "");
        HttpClient.request().url("https://m.fuelcard.example/product/getPorductList.dos").addParam("type", productType() + "")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build().execute(packagesCallback());
    }

    /** Shows the chosen amount, its price less the chosen coupon, the saving, and the coupons there are. */
    void refreshPayInfo() {
        // Before the packages arrive there is nothing to price, and the views keep what they show.
        if (selectedPackage == null) {
            return;
        }
        // Clamps the amount to the package's least, e.g. a least of 100 turns a money of 0 into
        // 100.
        money = Math.max(money, selectedPackage.getLeastaAmount());
        tvMoney.setText(money + "元");
        // For example, 200 at rate 0.98 gives a price of 196.
        payAmount = BigDecimalUtil.multiply(money, selectedPackage.getRate());
        // A coupon whose threshold the amount does not reach is dropped, as on the direct top-up.
        couponChosen = couponChosen && money >= selectedCoupon.getEnableAmount();
        // The && above reads selectedCoupon only when a coupon was chosen, so a missing coupon is
        // never touched.
        if (couponChosen) {
            // For example, 196 less a 10 coupon gives 186, and the saving shown is 200 − 186 = 14.
            payAmount = BigDecimalUtil.subtract(payAmount, selectedCoupon.getAmount());
        }
        tvAllMoney.setText("¥" + AmountFormatter.format(payAmount));
        tvDown.setText("(省" + AmountFormatter.format(BigDecimalUtil.subtract(money, payAmount)) + ")");
        // A chosen coupon keeps its name in the row. When it is dropped, the count shows again.
        // With no coupons the row is left as it is.
        if (couponCount > 0 && !couponChosen) {
            tvCoupon.setText(couponCount + "张");
        }
    }

    /** With the packages there, the coupons for them are fetched. */
    void onPackagesLoaded() {
        // The tab's package hook runs before the coupons are requested for this tab's product
        // type.
        onPackageChanged();
        HttpClient.request().url("https://m.fuelcard.example/activity/index.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", "")).addParam("status", "0")
                .addParam("type", productType() + "").addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                .build().execute(couponsCallback());
    }

    /** A tab that follows the chosen package overrides this. */
    void onPackageChanged() {
    }

    /**
     * The bound views' taps: − and + step the amount, the month row takes the next term, the coupon
     * row picks a coupon, and submit pays the chosen package for the screen's number.
     */
    void onViewClicked(View view) {
        // Until a package is chosen, every tap, submit included, is ignored.
        if (selectedPackage == null) {
            return;
        } else if (view == ibAdd || view == ibReduce) {
            // Steps of 100, never below the least: with a least of 100, − keeps 100 and + from 100
            // gives 200.
            money = Math.max(money + (view == ibAdd ? 100 : -100), selectedPackage.getLeastaAmount());
            refreshPayInfo();
        } else if (view == llMonth) {
            // The term is the package's: the next package of another term is chosen, as a tap on it.
            int at = packageList.indexOf(selectedPackage);
            // The search starts after the chosen package and wraps around. If every package has
            // the same term, nothing happens.
            for (int i = 1; i < packageList.size(); i++) {
                int next = (at + i) % packageList.size();
                if (packageList.get(next).getDeadline() != selectedPackage.getDeadline()) {
                    packageClick.onItemClick(view, next);
                    break;
                }
            }
        } else if (view == llCoupon && couponCount == 0) {
            // With no coupons the list screen is not opened.
            ToastUtil.show("暂无优惠券");
        } else if (view == llCoupon) {
            startActivityForResult(new Intent(context, MeWelfareActivity.class)
                    .putExtra("type", productType())
                    .putExtra("flag", 1)
                    .putExtra("etMoney", money + ""), REQUEST_COUPON);
        }
        // The branches above do not return, so a tap on any view other than submit stops here.
        if (view.getId() != R.id.bt_submit) {
            return;
        }
        // The host must be PhoneRechargeActivity, or this cast throws ClassCastException.
        PhoneRechargeActivity activity = (PhoneRechargeActivity) getActivity();
        // Payment waits until the screen has queried the number.
        if (!activity.phoneQueried) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        startActivity(new Intent(activity, OilCardPayActivity.class)
                .putExtra("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .putExtra("number", activity.removeSpaces(activity.etPhone.getText().toString()))
                .putExtra("pid", selectedPackage.getId())
                .putExtra("amount", payAmount)
                .putExtra("money", money)
                .putExtra("fid", couponChosen ? selectedCoupon.getId() : 0)
                .putExtra("rechargeType", activity.rechargeType)
                .putExtra("activitytype", 5));
    }

    /** A coupon picked in the coupon list ("position" in couponList) comes off the price. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs a confirmed pick and a non-empty list. A missing "position" falls back to the
        // first coupon.
        if (requestCode == REQUEST_COUPON && resultCode == Activity.RESULT_OK && couponList.size() > 0) {
            selectedCoupon = couponList.get(data.getIntExtra("position", 0));
            couponChosen = true;
            // The coupon's name replaces the count in the row until refreshPayInfo drops the
            // coupon.
            tvCoupon.setText(selectedCoupon.getName());
            refreshPayInfo();
        }
    }
}
