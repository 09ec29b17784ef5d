/*
 * Checks the new password on the device and then posts it together with the phone and code from
 * the previous step. An empty password or a mismatch only toasts. Otherwise a loading dialog
 * opens, and SetPswCallback closes it and, on success, sets RESULT_OK and closes this screen.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.ui.view.ToastMaker;

/**
 * Forgotten password, second step: the new password, entered twice, replaces the old one for the
 * "phone" extra, proven by the SMS "code" extra.
 */
public class SetPswActivity extends BaseActivity {
    TextView titleLefttextview;
    ImageView titleLeftimageview;
    TextView tvFind2;
    TextView tvFind1;
    View viewLineBottom;
    RelativeLayout rlTitle;
    EditText etPsw;
    EditText etPswAgain;
    TextView tvSubmitPsw;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_psw;
    }

    @Override
    protected void initView() {
        titleLefttextview.setText("找回密码");
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_submit_psw:
                // Not trimmed, so spaces count both in the match and in the password that is sent.
                String psw = etPsw.getText().toString();
                if (psw.isEmpty()) {
                    ToastMaker.showShortToast("请输入新密码");
                } else if (!psw.equals(etPswAgain.getText().toString())) {
                    ToastMaker.showShortToast("两次输入的密码不一致");
                } else {
                    showLoading("请稍候...", false, "forgetPwd");
                    HttpClient.request().url(LoginActivity.SERVER + "forgetPwd.dos")
                            .addParam("mobilephone", getIntent().getStringExtra("phone"))
                            .addParam("smsCode", getIntent().getStringExtra("code")).addParam("passWord", psw)
                            .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                            .execute(new SetPswCallback(this));
                }
                break;
        }
    }
}
