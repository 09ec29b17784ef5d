package com.talvonex.oil.ui.fragment;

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
    OilCardPackageBean selectedPackage;
    final List<CouponsBean> couponList = new ArrayList<>();
    int couponCount;
    boolean couponChosen;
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
                .addParam("version", ApiUrls.appContext).addParam("channel", "2").build().execute(packagesCallback());
    }

    /** Shows the chosen package's price and saving, and the coupons there are. */
    void refreshPayInfo() {
        if (selectedPackage == null) {
            return;
        }
        payAmount = BigDecimalUtil.multiply(selectedPackage.getLeastaAmount(), selectedPackage.getRate());
        tvAllMoney.setText("¥" + AmountFormatter.format(payAmount));
        tvDown.setText("(省" + AmountFormatter.format(BigDecimalUtil.subtract(selectedPackage.getLeastaAmount(), payAmount)) + ")");
        if (couponCount > 0 && !couponChosen) {
            tvCoupon.setText(couponCount + "张");
        }
    }

    /** With the packages there, the coupons for them are fetched. */
    void onPackagesLoaded() {
        onPackageChanged();
        HttpClient.request().url("https://m.fuelcard.example/activity/index.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", "")).addParam("status", "0")
                .addParam("type", productType() + "").addParam("version", ApiUrls.appContext).addParam("channel", "2")
                .build().execute(couponsCallback());
    }

    void onPackageChanged() {
        tvMoney.setText(selectedPackage.getSimpleName());
    }

    /** The bound views' taps: submit pays the chosen package for the screen's number. */
    void onViewClicked(View view) {
        if (view.getId() != R.id.bt_submit || selectedPackage == null) {
            return;
        }
        PhoneRechargeActivity activity = (PhoneRechargeActivity) getActivity();
        if (!activity.phoneQueried) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        startActivity(new Intent(activity, OilCardPayActivity.class)
                .putExtra("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .putExtra("number", activity.removeSpaces(activity.etPhone.getText().toString()))
                .putExtra("pid", selectedPackage.getId())
                .putExtra("amount", payAmount)
                .putExtra("money", selectedPackage.getLeastaAmount())
                .putExtra("rechargeType", activity.rechargeType)
                .putExtra("activitytype", 5));
    }
}
