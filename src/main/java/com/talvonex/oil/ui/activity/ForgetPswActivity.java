/*
 * Drives the first password-recovery step through onViewClicked, which handles the back image, the
 * code button and the next button. The SMS code request goes to ForgetPswSmsCodeCallback and the
 * phone check to ForgetPswExistMobileCallback; both hold this activity. startCountdown runs a
 * daemon thread that reports through handler. countdown and isCounting are volatile, so writes on
 * one thread are seen on the other.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.ui.view.ToastMaker;

/**
 * Forgotten password, first step: an SMS code to the phone, then "下一步" checks the phone and
 * goes on to SetPswActivity with the phone and the code.
 */
public class ForgetPswActivity extends BaseActivity {
    /**
     * Request code for SetPswActivity. Only RESULT_OK under this code also closes this screen.
     */
    static final int REQUEST_SET_PSW = 1;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    EditText etPhonenumber;
    EditText etYzm;
    TextView tvGetyzm;
    TextView tvNext;

    volatile int countdown;
    /**
     * 1 lets the code button send a request. 2 blocks further taps until resetGetCodeButton sets
     * it back to 1.
     */
    int countdownStatus = 1;
    volatile boolean isCounting;
    final Handler handler = new ForgetPswCountdownHandler(this);
    /** The "isFrom" extra: 1 when opened from the trade password popup. */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psw;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("isFrom", 0);
        titleCentertextview.setText("找回密码");
    }

    @Override
    protected void onDestroy() {
        isCounting = false;
        super.onDestroy();
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_getyzm:
                // The status flips and the button is disabled before the request is sent, so a
                // second tap cannot send a second SMS while the first is in flight.
                if (countdownStatus == 1) {
                    countdownStatus = 2;
                    tvGetyzm.setEnabled(false);
                    showLoading("请稍候...", true, "sendForgetPswSmsCode");
                    HttpClient.request().url(LoginActivity.SERVER + "sendForgetPswSmsCode.dos").addParam("mobilephone", phone())
                            .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                            .execute(new ForgetPswSmsCodeCallback(this));
                }
                break;
            case R.id.tv_next:
                // Only the code is checked for being empty. The phone is sent trimmed, exactly as
                // typed.
                if (etYzm.getText().toString().trim().isEmpty()) {
                    ToastMaker.showShortToast("请输入验证码");
                    break;
                }
                showLoading("请稍候...", true, "existMobilePhone");
                HttpClient.request().url(LoginActivity.SERVER + "existMobilePhone.dos").addParam("mobilephone", phone())
                        .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                        .execute(new ForgetPswExistMobileCallback(this));
                break;
        }
    }

    private String phone() {
        return etPhonenumber.getText().toString().trim();
    }

    /**
     * Passes the trimmed phone and code on. SetPswActivity's result comes back through
     * onActivityResult.
     */
    void nextStep() {
        startActivityForResult(new Intent(this, SetPswActivity.class).putExtra("phone", phone())
                .putExtra("code", etYzm.getText().toString().trim()), REQUEST_SET_PSW);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SET_PSW && resultCode == RESULT_OK) {
            // Passes RESULT_OK on to the screen that started this one, then closes this one as
            // well.
            setResult(RESULT_OK);
            finish();
        }
    }

    void startCountdown() {
        // Both values are set before Thread.start, so the new thread is guaranteed to see 60 and
        // true.
        countdown = 60;
        isCounting = true;
        Thread thread = new Thread(new ForgetPswCountdownRunnable(this));
        // As a daemon thread, it does not keep the process alive if the app exits during the
        // countdown.
        thread.setDaemon(true);
        thread.start();
    }

    void resetGetCodeButton() {
        // Stops the countdown and restores the button to its first state, so a new code can be
        // requested.
        isCounting = false;
        countdownStatus = 1;
        tvGetyzm.setEnabled(true);
        tvGetyzm.setText("获取验证码");
    }
}
