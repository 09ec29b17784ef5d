/*
 * Recharges the balance with the user's bank card. initData loads the card information, and
 * initView inflates the SMS code popup once. There are two ways to pay. The send-code button
 * starts a 60-second countdown thread and requests an SMS code; the popup then takes the code, or
 * asks for a voice code or a re-send, and confirms the payment against systemOrders. The online
 * bank button requests an order for the PayBank library, whose result arrives at
 * talvatiaPayListener. The request callbacks get this activity and call back into showBankCard,
 * onSmsCodeSent, resetCountdown and onRequestFinished.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvatia.pay.bank.lib.callback.PayCallback;
import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.api.http.builder.HttpRequestBuilder;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;
import com.talvonex.oil.ui.view.TimeButton;
import com.talvonex.oil.ui.view.ToastMaker;

/**
 * 充值: tops up the balance from the verified bank card, either by an SMS code (the main button
 * sends it and counts down, the popup takes the code) or through the online bank (网银充值, the
 * PayBank library's screen).
 */
public class CashInActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Base address for every request built by request().
     */
    static final String SERVER = "https://m.fuelapp.example/trade/";
    boolean requestFinished;
    boolean codeSent;
    /**
     * Volatile because it is shared with the CountdownRunnable thread started in onClick.
     */
    volatile boolean countingDown;
    String payNum;
    String bankMobilePhone;
    /**
     * Sent with the voice code, re-send and confirm requests, so those need the SMS send to have
     * set it.
     */
    String systemOrders;
    PopupWindow popupWindow;
    EditText et_yzm;
    EditText et_cash;
    TextView btnSendCode;
    TextView tvBankInfo;
    volatile int countdownSeconds;
    /**
     * 1 means idle and 2 means counting down: onClick starts a countdown only at 1, and
     * resetCountdown puts it back to 1.
     */
    int countdownState = 1;
    final Handler countdownHandler = new CountdownHandler(this);
    TimeButton timeButton;
    SharedPreferences preferences;
    /**
     * Gets the online bank result: on success it shows a toast and closes the screen, on failure
     * it shows the library's message.
     */
    final PayCallback talvatiaPayListener = new PayCallback() {
        @Override
        public void onComplete() {
            ToastMaker.showShortToast("充值成功");
            finish();
        }

        @Override
        public void onFail(String code, String errMsg) {
            ToastMaker.showShortToast(errMsg);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_in;
    }

    @Override
    protected void initView() {
        preferences = LocalApplication.sharedPreferences;
        ((TextView) findViewById(R.id.title_centertextview)).setText("充值");
        findViewById(R.id.title_leftimageview).setOnClickListener(this);
        tvBankInfo = (TextView) findViewById(R.id.tv_bank_info);
        et_cash = (EditText) findViewById(R.id.et_cash);
        btnSendCode = (TextView) findViewById(R.id.btn_send_code);
        btnSendCode.setOnClickListener(this);
        findViewById(R.id.btn_online_bank).setOnClickListener(this);

        // The popup is built once here and reused each time a code is sent.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_cash_in_code, null);
        et_yzm = (EditText) view.findViewById(R.id.et_yzm);
        timeButton = (TimeButton) view.findViewById(R.id.tb_resend_code);
        timeButton.setOnClickListener(new GetCodeClickListener(this));
        view.findViewById(R.id.tv_voice_code).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm_cash_in).setOnClickListener(this);
        // The popup is focusable, so its code field can take input.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
    }

    @Override
    protected void initData() {
        showLoading("请稍候...", true, "cashInInfo");
        request("cashInInfo.dos").build().execute(new CashInInfoCallback(this));
    }

    @Override
    protected void onDestroy() {
        // countingDown is cleared and the popup dismissed before the window goes, so the popup is
        // not left attached to a destroyed activity.
        countingDown = false;
        popupWindow.dismiss();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.btn_send_code:
                // While a countdown runs, further taps do nothing: no second thread and no second
                // send.
                if (countdownState == 1) {
                    countdownState = 2;
                    countingDown = true;
                    // The countdown starts at 60 seconds, set before the thread starts so the
                    // thread sees it.
                    countdownSeconds = 60;
                    Thread thread = new Thread(new CountdownRunnable(this));
                    // A daemon thread never holds up the process from exiting.
                    thread.setDaemon(true);
                    thread.start();
                    showLoading("请稍候...", true, "cashInSendMsg");
                    // The amount goes with the request; SmsCodeSendCallback handles the reply.
                    request("cashInSendMsg.dos").addParam("amount", amount()).build()
                            .execute(new SmsCodeSendCallback(this));
                }
                break;
            case R.id.btn_online_bank:
                showLoading("请稍候...", true, "talvatiaOrder");
                // The amount is sent for an online bank order; TalvatiaPayCallback handles the
                // reply.
                request("talvatiaOrder.dos").addParam("amount", amount()).build()
                        .execute(new TalvatiaPayCallback(this));
                break;
            case R.id.tv_voice_code:
                // No loading indicator is shown for a voice code request.
                request("cashInVoiceCode.dos").addParam("systemOrders", systemOrders).build()
                        .execute(new VoiceCodeCallback(this));
                break;
            case R.id.tv_confirm_cash_in:
                showLoading("请稍候...", true, "cashIn");
                // Confirms the payment with the order number and the trimmed code from the popup.
                request("cashIn.dos").addParam("systemOrders", systemOrders)
                        .addParam("code", et_yzm.getText().toString().trim()).build()
                        .execute(new CashInRechargeCallback(this));
                break;
        }
    }

    /** A request to the trade module for the logged-in user, with the common parameters. */
    private HttpRequestBuilder request(String action) {
        // The uid is "" when none is saved; version and channel "2" are added to every call.
        return HttpClient.request().url(SERVER + action).addParam("uid", preferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2");
    }

    private String amount() {
        // Only trimmed here; it is not checked for being empty or numeric.
        return et_cash.getText().toString().trim();
    }

    void onRequestFinished() {
        dismissLoading();
    }

    /** Shows the card the money comes from and the phone its codes go to. */
    void showBankCard() {
        // Shows the last four digits of the card: "6222021234" gives "1234", and Math.max keeps a
        // number shorter than four, such as "12", whole. payNum must be set before this runs.
        tvBankInfo.setText("尾号" + payNum.substring(Math.max(0, payNum.length() - 4)) + "  " + bankMobilePhone);
    }

    void openUrl(String url) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("URL", url).putExtra("TITLE", "充值"));
    }

    /** Opens the code popup over a dimmed screen; PopupDismissListener brings the screen back. */
    void onSmsCodeSent() {
        codeSent = true;
        // The background stays dimmed until PopupDismissListener restores it.
        setBackgroundAlpha(0.5f);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /** Stops the countdown and gives the send button back its text and colours. */
    void resetCountdown() {
        // Clearing countingDown and setting the state to 1 lets the next tap start a new
        // countdown.
        countingDown = false;
        countdownState = 1;
        btnSendCode.setEnabled(true);
        btnSendCode.setText("获取验证码");
        btnSendCode.setTextColor(getResources().getColor(R.color.white));
        btnSendCode.setBackgroundResource(R.color.primary);
    }

    /** The popup's re-send: a new code for the same order. */
    void sendSmsCode() {
        // No loading is shown; SmsSendCallback handles the reply.
        request("cashInResendMsg.dos").addParam("systemOrders", systemOrders).build()
                .execute(new SmsSendCallback(this));
    }
}
