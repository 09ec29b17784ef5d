/*
 * Validates and submits a password change, picking the endpoint and parameter names from the trade
 * flag that initView sets once. onViewClicked is wired by the generated binding and handles back,
 * the forgot link and submit. Submit reads the uid saved in shared preferences, shows a loading
 * dialog tagged "modifyPsw", and hands the reply to a callback that receives this activity.
 * onPasswordModified starts the re-login flow with this activity as its context and then closes
 * the screen.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.activity.ForgetPswActivity;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.ReLoginHelper;

/**
 * Changes the login password (extra "type" 1, the default) or the trade password (2): the old one,
 * then the new one twice. A changed login password ends the session, to log in with the new one.
 */
public class ModifyPswActivity extends BaseActivity {
    static final String SERVER = "https://m.fuelapp.example/member/";
    TextView titleCentertextview;
    EditText etOldPsw;
    EditText etNewPsw;
    EditText etConfirmPsw;
    TextView tvForget;
    /**
     * True only for extra value 2; any other value, or no extra at all, means the login password.
     */
    boolean trade;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_psw;
    }

    @Override
    protected void initView() {
        trade = getIntent().getIntExtra("type", 1) == 2;
        titleCentertextview.setText(trade ? "修改交易密码" : "修改登录密码");
        // Only the login-password screen offers the forgot link.
        tvForget.setVisibility(trade ? View.GONE : View.VISIBLE);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetPswActivity.class));
                break;
            case R.id.tv_submit:
                // An empty string when no uid has been saved, and it is sent as it is.
                String uid = LocalApplication.sharedPreferences.getString("uid", "");
                // Only the trade flow compares the two new entries here; the login flow sends the
                // confirmation as its own parameter. For example, new "abc" and confirm "abc "
                // match, because text trims both.
                if (trade && !text(etNewPsw).equals(text(etConfirmPsw))) {
                    ToastMaker.showShortToast("新密码和确认密码不一致！");
                    break;
                }
                showLoading("提交中...", false, "modifyPsw");
                if (trade) {
                    HttpClient.request().url(SERVER + "modifyTradePwd.dos").addParam("uid", uid)
                            .addParam("oldTradePwd", text(etOldPsw)).addParam("tradePwd", text(etNewPsw))
                            .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                            .execute(new TradePasswordModifyCallback(this));
                } else {
                    HttpClient.request().url(SERVER + "modifyLoginPwd.dos").addParam("uid", uid)
                            .addParam("oldPassword", text(etOldPsw)).addParam("newPassword", text(etNewPsw))
                            .addParam("confirmPassword", text(etConfirmPsw))
                            .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                            .execute(new LoginPasswordModifyCallback(this));
                }
                break;
        }
    }

    /**
     * Runs the re-login helper with this activity as its context before closing the screen.
     */
    void onPasswordModified() {
        new ReLoginHelper(this).start();
        finish();
    }

    /**
     * Trims surrounding whitespace, so leading or trailing spaces typed into a field never reach a
     * request.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }
}
