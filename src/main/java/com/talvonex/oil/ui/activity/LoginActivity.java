/*
 * Runs the login screen, with onViewClicked choosing the action by view id. Getting a code is a
 * chain: the first tap sets getCodeStatus to 2 and checks the phone through PhoneCheckCallback.
 * loginWithCode then asks for the SMS, and startCountdown runs CountdownRunnable on a daemon
 * thread, with countdownHandler on hand. resetGetCodeButton returns the button to status 1. login
 * posts doLogin with either the password or the code, and LoginCallback handles the reply.
 * countdown and countingDown are shared with the countdown thread.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;

/**
 * Login by phone and password, or by phone and an SMS code ("获取验证码" checks the phone, then
 * sends the code and counts down). Success stores the session and closes with RESULT_OK.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Endpoint names such as "doLogin.dos" are appended to this prefix.
     */
    static final String SERVER = "https://m.fuelapp.example/member/";
    ImageView imgCloseLogin;
    RelativeLayout llTitleLogin;
    TextView tvDayLogin;
    TextView tvWeekLogin;
    LinearLayout llWelcome;
    LinearLayout llTop;
    EditText etPhonenumber;
    EditText etLoginPsw;
    CheckBox imgEye;
    RelativeLayout rlPswLogin;
    EditText etLoginYzm;
    TextView tvGetyzm;
    RelativeLayout rlYzmLogin;
    TextView tvForgetPsw;
    RelativeLayout rlForgetPsw;
    TextView tvLogin;
    TextView tvWayLogin;
    TextView tvUserProtocol;
    TextView tvReg;
    TextView tvTitle;

    SharedPreferences preferences;
    /**
     * volatile so a write on one thread is seen by the UI thread and the countdown thread;
     * startCountdown sets it to 60.
     */
    volatile int countdown;
    /**
     * Set true by startCountdown. Set false by onDestroy, onLoginSuccess and resetGetCodeButton.
     */
    volatile boolean countingDown;
    /**
     * Built with the activity and handed its reference, so messages can reach the screen's fields.
     */
    final Handler countdownHandler = new LoginCountdownHandler(this);
    /** 1 while "获取验证码" may be pressed, 2 from the press until the countdown ends. */
    int getCodeStatus = 1;
    boolean resetPasswordMode;
    boolean registerMode;
    /** True when logging in with an SMS code instead of the password. */
    boolean codeLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        etLoginPsw.setOnEditorActionListener(new LoginEditorActionListener(this));
    }

    @Override
    protected void onDestroy() {
        // Cleared before destruction, so the flag no longer reads as counting once the screen is
        // gone.
        countingDown = false;
        super.onDestroy();
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close_login:
                finish();
                break;
            case R.id.img_eye:
                // Checked shows the password as plain text; unchecked masks it again.
                etLoginPsw.setTransformationMethod(imgEye.isChecked()
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                break;
            case R.id.tv_way_login:
                // Flipping the flag swaps the two input rows. The label names the other mode, so
                // it reads "密码登录" while in code mode.
                codeLogin = !codeLogin;
                rlPswLogin.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
                rlYzmLogin.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
                tvWayLogin.setText(codeLogin ? "密码登录" : "验证码登录");
                break;
            case R.id.tv_getyzm:
                // A second tap while status is 2 does nothing, e.g. a double tap sends one phone
                // check. Only resetGetCodeButton sets 1 again.
                if (getCodeStatus == 1) {
                    getCodeStatus = 2;
                    // The button stays disabled until resetGetCodeButton enables it again.
                    tvGetyzm.setEnabled(false);
                    showLoading("请稍候...", true, "existMobilePhone");
                    HttpClient.request().url(SERVER + "existMobilePhone.dos").addParam("mobilephone", phone())
                            .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                            .execute(new PhoneCheckCallback(this));
                }
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_forget_psw:
                goResetPassword();
                break;
            case R.id.tv_reg:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_user_protocol:
                startActivity(new Intent(this, UserProtocolActivity.class));
                break;
        }
    }

    private String phone() {
        // Trimmed, so spaces around the number are not sent; the password and code are sent as
        // typed.
        return etPhonenumber.getText().toString().trim();
    }

    /** Logs in with the password, or with the SMS code in code mode. */
    void login() {
        showLoading("登录中...", false, "doLogin");
        // The parameter name follows the mode: code mode sends "smsCode" from etLoginYzm,
        // otherwise "passWord" from etLoginPsw.
        HttpClient.request().url(SERVER + "doLogin.dos").addParam("mobilephone", phone())
                .addParam(codeLogin ? "smsCode" : "passWord", (codeLogin ? etLoginYzm : etLoginPsw).getText().toString())
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new LoginCallback(this));
    }

    /** The phone is registered: sends it the login code. */
    void loginWithCode() {
        showLoading("请稍候...", true, "sendLoginMsg");
        HttpClient.request().url(SERVER + "sendLoginMsg.dos").addParam("mobilephone", phone())
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new SmsCodeCallback(this));
    }

    void goResetPassword() {
        startActivity(new Intent(this, ForgetPswActivity.class));
    }

    void onLoginSuccess() {
        // Only the countdown flag is cleared here; storing the session is not done in this method.
        countingDown = false;
    }

    void startCountdown() {
        // Each start resets the count to 60 and starts a new thread.
        countdown = 60;
        countingDown = true;
        Thread thread = new Thread(new CountdownRunnable(this));
        // A daemon thread does not keep the process running on its own.
        thread.setDaemon(true);
        thread.start();
    }

    void resetGetCodeButton() {
        countingDown = false;
        // Status 1 lets the next tap on tv_getyzm start the chain again.
        getCodeStatus = 1;
        tvGetyzm.setEnabled(true);
        tvGetyzm.setTextColor(getResources().getColor(R.color.primary));
        tvGetyzm.setText("获取验证码");
    }
}
