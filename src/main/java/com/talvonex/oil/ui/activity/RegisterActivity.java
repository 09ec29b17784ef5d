/*
 * Handles every click of the registration screen in onViewClicked, which reads the trimmed phone
 * number and then acts on the clicked view's id. The code request and the sign-up each show a
 * loading dialog and post a form to the server. RegisterSmsCodeCallback and RegisterCallback close
 * that dialog and act on the reply, and the first calls back startCountdown on success. The other
 * cases only switch screens, show or hide a field, or open a dialog to call the service line.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.TimeButton;

/** Registration: phone, SMS code, password and an optional invite code. */
public class RegisterActivity extends BaseActivity {
    ImageView imgCloseRegister;
    TextView tvToLogin;
    RelativeLayout llTitleRegister;
    EditText etPhonenumber;
    EditText etLoginPsw;
    CheckBox imgEye;
    RelativeLayout rlPswLogin;
    EditText etRegisterYzm;
    TextView tvGetyzm;
    RelativeLayout rlYzmRegister;
    EditText etInviteCode;
    TextView tvRegister;
    TextView tvUserProtocol;
    TextView tvInviteCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Reached through debouncing click listeners such as SubmitRegisterClickListener; an id not
     * listed below falls through and does nothing.
     */
    void onViewClicked(View view) {
        // No format check is made here; a bad number comes back from the server as an error code
        // that the callbacks toast.
        String phone = etPhonenumber.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_close_register:
                finish();
                break;
            case R.id.tv_toLogin:
                startActivity(new Intent(this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
                break;
            case R.id.img_eye:
                // A checked box shows the password as plain text, and an unchecked one masks it
                // again.
                etLoginPsw.setTransformationMethod(imgEye.isChecked()
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                break;
            case R.id.tv_getyzm:
                showLoading("请稍候...", true, "sendRegMsg");
                HttpClient.request().url(LoginActivity.SERVER + "sendRegMsg.dos").addParam("mobilephone", phone)
                        .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                        .execute(new RegisterSmsCodeCallback(this));
                break;
            case R.id.tv_register:
                showLoading("注册中...", false, "doRegister");
                // The password is sent untrimmed, so any spaces the user typed are kept; the
                // invite code may be empty.
                HttpClient.request().url(LoginActivity.SERVER + "doRegister.dos").addParam("mobilephone", phone)
                        .addParam("smsCode", etRegisterYzm.getText().toString().trim())
                        .addParam("passWord", etLoginPsw.getText().toString())
                        .addParam("inviteCode", etInviteCode.getText().toString().trim())
                        .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                        .execute(new RegisterCallback(this));
                break;
            case R.id.tv_inviteCode:
                // Toggles between VISIBLE and GONE; a hidden field keeps its text, which is still
                // sent on sign-up.
                etInviteCode.setVisibility(etInviteCode.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_user_protocol:
                startActivity(new Intent(this, UserProtocolActivity.class));
                break;
            case R.id.tv_user_protocol_1:
                startActivity(new Intent(this, RegProtocolActivity.class));
                break;
            case R.id.reg_call_phone:
                DialogMaker.showCallPhoneDialog(this, getString(R.string.service_phone));
                break;
        }
    }

    /** The code is on its way: the button counts down a minute before it may be pressed again. */
    void startCountdown() {
        ((TimeButton) tvGetyzm).startCountdown(60 * 1000);
    }
}
