/*
 * initData gathers the product and bank details with two requests. onAmountChanged then keeps the
 * amount-dependent views current on every edit. Paying runs in stages: bt_pay checks the amount
 * and sends realVerify to InvestQueryCallback. setTradePwd, invest and doInvest are the later
 * steps, and invest either opens the SMS dialog for a card part or goes straight to doInvest,
 * whose reply reaches InvestSubmitCallback. The callbacks and listeners all get this activity, and
 * its package fields carry the state from one step to the next. The SMS countdown runs on a daemon
 * thread that reports through countdownHandler.
 */
package com.talvonex.oil.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.api.http.builder.HttpRequestBuilder;
import com.talvonex.oil.bean.BankNamePicBean;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.me.CashInActivity;
import com.talvonex.oil.ui.view.PwdEdittext.TradePwdPopUtils;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.AmountFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 出借: invests in the product of the "pid" extra. It shows what is left of the product, the
 * balance, the rate or the round-off reward, the usable coupons and the bank card; the part of the
 * typed amount that the balance does not cover is paid from the card, confirmed by an SMS code.
 * Paying asks for the trade password, which is set first (entered twice) when the user has none.
 */
public class InvestActivity extends BaseActivity {
    /**
     * Base URL that request prepends to each action path, such as "trade/invest.dos".
     */
    static final String SERVER = "https://m.fuelapp.example/";
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    EditText etMoney;
    CheckBox cbBalance;
    TextView tvBankMoney;
    TextView tvBankName;
    TextView tvBankLimit;
    TextView tvSurplusAmount;
    TextView tvBalance;
    TextView tvRate;
    TextView tvCoupon;
    View tvSaowei;
    View llCoupon;
    View rlBottom;
    TextView btPay;
    TextView smsCodeButton;
    ImageView ivBank;

    /**
     * Product id from the "pid" extra, 0 when the extra is absent. It is sent with productDetail
     * and with invest.
     */
    int pid;
    double balance;
    /**
     * Card-paid part of the amount, as text. It is sent with invest and used as the amount of the
     * SMS code request.
     */
    String bankPayAmount = "";
    /**
     * "1" means a card part is needed, and invest then asks for the SMS code first. Any other
     * value goes straight to doInvest.
     */
    String needBankPay = "0";
    /**
     * Kept so onAmountChanged can run it again with the checkbox's current state.
     */
    BalanceCheckListener balanceCheckListener;
    String bankId;
    String bankName;
    String bankNum;
    Integer singleQuota;
    Integer dayQuota;
    BankNamePicBean bankNamePic;
    double rate;
    double activityRate;
    double surplusAmount;
    long expireDate;
    int increaseAmount;
    int leastAmount;
    int deadline;
    String fullName;
    /**
     * When true, typing an amount leaves tvRate unchanged instead of showing the expected income.
     */
    boolean roundOff;
    String roundOffMoney;
    List<CouponsBean> couponList = new ArrayList<>();
    /**
     * 0 until a coupon is picked in the dialog. It is sent with invest in either case.
     */
    int couponId;
    boolean canInvest;
    boolean investing;
    String smsCode = "";
    /**
     * Set to "1" by invest when a card part needs SMS confirmation.
     */
    String smsVerify = "0";
    String smsAmount = "";
    SharedPreferences preferences;
    /**
     * Seconds left on the SMS button. Volatile because both the countdown thread and the main
     * thread use it.
     */
    volatile int countdownSeconds;
    /**
     * 1 lets the SMS button send a request. startCountDown sets it to 2, and onCountdownFinish
     * sets it back to 1.
     */
    int countdownState = 1;
    volatile boolean isCountingDown;
    final Handler countdownHandler = new InvestCountdownHandler(this);
    boolean codeSent;
    String rechargeAmount;
    String systemOrders = "";
    String mobilePhone;
    TradePwdPopUtils tradePwdPopUtils;
    boolean firstPwdEntered;
    boolean pwdPopShowing;
    String tradePwd;
    String confirmPwd;
    Dialog smsDialog;

    /**
     * Set before realVerify is sent from bt_pay.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invest;
    }

    @Override
    protected void initView() {
        preferences = LocalApplication.sharedPreferences;
        pid = getIntent().getIntExtra("pid", 0);
        titleCentertextview.setText("出借");
        balanceCheckListener = new BalanceCheckListener(this);
        cbBalance.setOnCheckedChangeListener(balanceCheckListener);
        etMoney.setOnClickListener(new InvestFocusClickListener(this));
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onAmountChanged();
            }
        });
    }

    @Override
    protected void initData() {
        showLoading("请稍候...", true, "productDetail");
        // The two requests are sent one after the other without waiting. Only the first opens the
        // loading dialog.
        request("product/productDetail.dos").addParam("pid", pid + "").build().execute(new ProductDetailCallback(this));
        request("memberSetting/bankInfo.dos").build().execute(new BankInfoCallback(this));
    }

    @Override
    protected void onDestroy() {
        isCountingDown = false;
        super.onDestroy();
    }

    /** A request of the logged-in user, with the common parameters. */
    HttpRequestBuilder request(String action) {
        // uid is read from the preferences on each call. Callers add their own parameters, then
        // call build and execute.
        return HttpClient.request().url(SERVER + action).addParam("uid", preferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2");
    }

    CharSequence getAmountHint() {
        // For example, leastAmount 100 and increaseAmount 100 give "最低出借100元，按100元递增".
        return "最低出借" + leastAmount + "元，按" + increaseAmount + "元递增";
    }

    /** A typed amount shows the balance or bank part and, outside round-off, the expected income. */
    void onAmountChanged() {
        String amount = etMoney.getText().toString().trim();
        // Only whole numbers, or numbers with one or two decimals, go on: "100" and "100.5" pass,
        // while "", "100." and "100.123" return early.
        if (!amount.matches("\\d+(\\.\\d{1,2})?")) {
            return;
        }
        // Reruns the balance listener with the current checked state, so its calculation sees the
        // new amount.
        balanceCheckListener.onCheckedChanged(cbBalance, cbBalance.isChecked());
        if (!roundOff) {
            // Simple interest over deadline months: amount × (rate + activityRate) / 100 ×
            // deadline / 12. For example, 10000 at 8 + 1 over 6 months gives 10000 × 9 / 100 × 6 /
            // 12 = 450.
            double income = Double.parseDouble(amount) * (rate + activityRate) / 100 * deadline / 12;
            tvRate.setText(Html.fromHtml("预计收益  <font color='#EE4845'>" + AmountFormatter.format(income)
                    + "</font>元,预计还款日" + AmountFormatter.formatTime(expireDate)));
        }
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.ll_coupon:
                // Labels are built in coupon list order, so the tapped index picks the matching
                // coupon back out.
                String[] names = new String[couponList.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = couponList.get(i).getName();
                }
                new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        couponId = couponList.get(which).getId();
                        tvCoupon.setText(couponList.get(which).getName());
                    }
                }).show();
                break;
            case R.id.tv_saowei:
                // Fills in everything left in the product. Setting the text also runs
                // onAmountChanged through the text watcher.
                etMoney.setText(AmountFormatter.format(surplusAmount));
                break;
            case R.id.tv_sms_code:
                if (countdownState == 1) {
                    // The card amount is copied at tap time, so later edits do not change the
                    // amount this SMS was requested for.
                    rechargeAmount = bankPayAmount;
                    showLoading("请稍候...", true, "investSendMsg");
                    request("trade/cashInSendMsg.dos").addParam("amount", rechargeAmount).build()
                            .execute(new SendSmsCodeCallback(this));
                }
                break;
            case R.id.bt_pay:
                // Same amount pattern as onAmountChanged. An invalid amount stops here with a
                // toast, and nothing is sent.
                if (!etMoney.getText().toString().trim().matches("\\d+(\\.\\d{1,2})?")) {
                    ToastMaker.showShortToast("请输入出借金额");
                    return;
                }
                pwdPopShowing = true;
                request("member/realVerify.dos").build().execute(new InvestQueryCallback(this));
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(this, CashInActivity.class));
                break;
        }
    }

    void setTradePwd() {
        showLoading("请稍候...", false, "setTradePwd");
        request("member/setTradePwd.dos").addParam("tradePwd", tradePwd).build().execute(new SetTradePwdCallback(this));
    }

    /** With the trade password in hand: a bank part is confirmed by its SMS code first. */
    void invest() {
        // tradePwdPopUtils must already be set, because its popup is dismissed before either path.
        tradePwdPopUtils.popWindow.dismiss();
        // With needBankPay "1" and bankPayAmount "300", smsAmount becomes "300" and the SMS dialog
        // opens. Otherwise doInvest runs at once.
        if ("1".equals(needBankPay)) {
            smsVerify = "1";
            smsAmount = bankPayAmount;
            canInvest = true;
            smsDialog = new Dialog(this, R.style.AppDialog);
            smsDialog.setContentView(R.layout.dialog_invest_sms);
            InvestDialogCallback callback = new InvestDialogCallback(this);
            // The confirm, cancel and close listeners share one InvestDialogCallback and this
            // dialog.
            smsDialog.findViewById(R.id.tv_sms_confirm).setOnClickListener(new InvestDialogConfirmListener(this,
                    (EditText) smsDialog.findViewById(R.id.et_sms), callback, smsDialog));
            smsDialog.findViewById(R.id.tv_sms_cancel).setOnClickListener(new InvestDialogCancelListener(this, callback, smsDialog));
            smsDialog.findViewById(R.id.iv_sms_close).setOnClickListener(new DialogButtonClickListener(this, callback, smsDialog, "close"));
            smsDialog.show();
        } else {
            doInvest();
        }
    }

    void doInvest() {
        showLoading("请稍候...", false, "invest");
        // Sends everything gathered so far. systemOrders and smsCode are still empty strings
        // unless an earlier step set them.
        request("trade/invest.dos").addParam("pid", pid + "").addParam("amount", etMoney.getText().toString().trim())
                .addParam("tradePwd", tradePwd).addParam("couponId", couponId + "").addParam("needBankPay", needBankPay)
                .addParam("bankPayAmount", bankPayAmount).addParam("systemOrders", systemOrders)
                .addParam("smsCode", smsCode).build().execute(new InvestSubmitCallback(this));
    }

    void closeDialog() {
        // Clears investing so another payment attempt can start.
        smsDialog.dismiss();
        investing = false;
    }

    void startCountDown() {
        countdownSeconds = 60;
        countdownState = 2;
        isCountingDown = true;
        // Both fields are set before Thread.start, so the new thread sees 60 seconds and the
        // running flag.
        Thread thread = new Thread(new CountdownTask(this));
        thread.setDaemon(true);
        thread.start();
    }

    void stopCountDown() {
        // Zeroing the seconds and then resetting the button ends the countdown early.
        countdownSeconds = 0;
        onCountdownFinish();
    }

    void onCountdownFinish() {
        // isCountingDown is volatile and shared with the countdown thread. onDestroy clears it as
        // well.
        isCountingDown = false;
        countdownState = 1;
        smsCodeButton.setEnabled(true);
        smsCodeButton.setTextColor(getResources().getColor(R.color.text_red));
        smsCodeButton.setText("获取验证码");
    }
}
