/*
 * onResume reloads the tab each time it shows. A logged-in user gets three requests: profile,
 * cards and coupons. A visitor gets zeroed figures and the login entry. Clicks arrive through
 * onClick from the view binding. A visitor is always sent to login first, while a user is sent to
 * the screen for the view's id. Recharge and withdraw first go through the real-name check, whose
 * callback receives the mode. uid() reads the preference on every call, so a login or logout made
 * elsewhere takes effect on the next resume.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.OilCardPagerAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.activity.LoginActivity;
import com.talvonex.oil.ui.activity.TaskCenterActivity;
import com.talvonex.oil.ui.activity.me.AddOilCardXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.AssetsAnalysisXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.CustomerServiceXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.MeAboutActivity;
import com.talvonex.oil.ui.activity.me.MeBalanceActivity;
import com.talvonex.oil.ui.activity.me.MeBankActivity;
import com.talvonex.oil.ui.activity.me.MeWelfareActivity;
import com.talvonex.oil.ui.activity.me.MyInvestmentActivity;
import com.talvonex.oil.ui.activity.me.NewQuestionActivity;
import com.talvonex.oil.ui.activity.me.OilCardActivity;
import com.talvonex.oil.ui.activity.me.OrderSelectActivity;
import com.talvonex.oil.ui.activity.me.SettingActivity;
import com.talvonex.oil.ui.activity.me.WelfareCenterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The me tab: the user's name or phone and avatar, total assets, income and balance (the eye
 * masks them), the oil cards with an add tile, the coupon count, and the way to recharge,
 * withdraw, settings and support, and to the orders, investments, cards, asset analysis and tasks. It reloads each time it shows, and on a pull; a visitor sees the
 * login entry, and any tap asks him to log in.
 */
public class PersonFragment extends BaseFragment {
    /**
     * This base serves only the profile and real-name requests; cards and coupons come from
     * another host.
     */
    static final String SERVER = "https://m.fuelapp.example/member/";
    SmartRefreshLayout refreshLayout;
    ImageView imgAvatar;
    TextView tvPhone;
    TextView tvTotalAssets;
    CompoundButton ibEye;
    TextView tvProfit;
    TextView tvBalanceMoney;
    TextView tvOilCardNum;
    View llListOilcard;
    RollPagerView rpvOilcard;
    View llNoLogin;
    ImageView ivNoLogin;
    TextView tvNoLogin;
    TextView tvCouponsNum;

    /**
     * The shared preferences object is captured when the fragment is constructed, and uid() reads
     * from it.
     */
    SharedPreferences preferences = LocalApplication.sharedPreferences;
    double balance;
    double accumulatedIncome;
    double totalAssets;
    final List<OilCardBean> oilCardList = new ArrayList<>();
    /** The pages of the card pager: the cards, then the add tile. */
    final List cardList = oilCardList;
    OilCardPagerAdapter oilCardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initView() {
        // The adapter wraps oilCardList itself, so refilling that list in place is what changes
        // the pages.
        oilCardAdapter = new OilCardPagerAdapter(oilCardList);
        rpvOilcard.setAdapter(oilCardAdapter);
        rpvOilcard.setOnItemClickListener(new PersonCardPageClickListener(this));
        refreshLayout.setOnRefreshListener(new PersonRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The three loads are independent and are issued without waiting on one another.
        if (!uid().isEmpty()) {
            loadUserInfo();
            loadOilCards();
            loadAccountData();
            return;
        }
        tvPhone.setText("登录/注册");
        imgAvatar.setImageResource(R.drawable.icon_person_default);
        // The cached amounts are zeroed along with the labels, so nothing from a previous login
        // stays in the fields after a logout.
        balance = accumulatedIncome = totalAssets = 0;
        tvTotalAssets.setText("0.00");
        tvProfit.setText("0.00");
        tvBalanceMoney.setText("0.00");
        tvOilCardNum.setText("0");
        tvCouponsNum.setText("0");
        // The visitor sees the no-login panel with the login image instead of the card list; its
        // caption is hidden.
        llListOilcard.setVisibility(View.GONE);
        llNoLogin.setVisibility(View.VISIBLE);
        ivNoLogin.setImageResource(R.drawable.icon_person_login);
        tvNoLogin.setVisibility(View.GONE);
    }

    void loadUserInfo() {
        HttpClient.request().url(SERVER + "personInfo.dos").addParam("uid", uid())
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new PersonInfoCallback(this));
    }

    void loadOilCards() {
        HttpClient.request().url("https://m.fuelcard.example/member/myFuelCard.dos").addParam("uid", uid())
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new OilCardCallback(this));
    }

    /** The usable coupons, counted. */
    void loadAccountData() {
        // Unlike the oil tabs, no type is sent, so the request covers status-0 coupons of every
        // type.
        HttpClient.request().url("https://m.fuelcard.example/activity/index.dos").addParam("uid", uid())
                .addParam("status", "0").addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new CouponsCallback(this));
    }

    /** Recharge (mode 1) or withdraw (mode 2), once the real-name check answers. */
    private void checkRealName(int mode) {
        // The loading dialog is tagged "realVerify", separately from the untagged loading used by
        // other screens.
        showLoading("加载中...", true, "realVerify");
        HttpClient.request().url(SERVER + "realVerify.dos").addParam("uid", uid())
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new RealNameCheckCallback(this, mode));
    }

    void onClick(View view) {
        // This check comes before the switch, so for a visitor every bound view, the add-card
        // panel included, leads to login.
        if (uid().isEmpty()) {
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            // The avatar, the phone label and the settings entry all open settings.
            case R.id.img_avatar:
            case R.id.tv_phone:
            case R.id.tv_setting:
                open(SettingActivity.class);
                break;
            case R.id.ll_balance:
                open(MeBalanceActivity.class);
                break;
            case R.id.tv_recharge:
                checkRealName(1);
                break;
            case R.id.tv_withdraw:
                checkRealName(2);
                break;
            case R.id.ll_no_login:
                // Request code 10611 marks the add-card screen; the result is not handled here.
                startActivityForResult(new Intent(context, AddOilCardXiaoyyActivity.class).putExtra("uid", uid()), 10611);
                break;
            case R.id.rl_coupons:
                open(MeWelfareActivity.class);
                break;
            case R.id.rl_welfare:
                open(WelfareCenterActivity.class);
                break;
            case R.id.rl_bank:
                open(MeBankActivity.class);
                break;
            case R.id.rl_help:
                open(NewQuestionActivity.class);
                break;
            case R.id.rl_service:
                open(CustomerServiceXiaoyyActivity.class);
                break;
            case R.id.rl_about:
                open(MeAboutActivity.class);
                break;
            case R.id.rl_order:
                open(OrderSelectActivity.class);
                break;
            case R.id.rl_investment:
                open(MyInvestmentActivity.class);
                break;
            case R.id.rl_oil_card:
                open(OilCardActivity.class);
                break;
            case R.id.rl_assets:
                open(AssetsAnalysisXiaoyyActivity.class);
                break;
            case R.id.rl_task:
                open(TaskCenterActivity.class);
                break;
        }
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(context, screen));
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws ClassCastException.
     */
    void setBackgroundAlpha(float alpha) {
        ((BaseActivity) getActivity()).setBackgroundAlpha(alpha);
    }

    private String uid() {
        // Returns an empty string when no uid is stored, which every login check above treats as
        // logged out.
        return preferences.getString("uid", "");
    }
}
