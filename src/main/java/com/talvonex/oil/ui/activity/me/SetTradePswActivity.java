/*
 * Sets a first trade password from two entry fields. On submit, onViewClicked checks that the two
 * entries match, shows a loader and sends the password with the uid to setTradePwd.dos.
 * SetTradePswCallback handles the reply and removes the loader. The view fields are filled by
 * SetTradePswActivity_ViewBinding.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.view.ToastMaker;

/** Sets the trade password the first time: six digits, entered twice. */
public class SetTradePswActivity extends BaseActivity {
    TextView titleCentertextview;
    EditText etTradePsw;
    EditText etConfirmTradePsw;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_trade_psw;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("设置交易密码");
    }

    /**
     * Both bound clicks arrive here; any other id does nothing.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_submit:
                // The first field is the one sent to the server; the second only confirms it.
                String password = etTradePsw.getText().toString();
                // The only check here is that both entries are equal. When they differ, a toast
                // shows and break skips the request.
                if (!password.equals(etConfirmTradePsw.getText().toString())) {
                    ToastMaker.showShortToast("两次输入的密码不一致");
                    break;
                }
                // The loader tagged setTradePwd stays up until SetTradePswCallback dismisses it,
                // on a reply or on an error.
                showLoading("提交中...", false, "setTradePwd");
                // The uid comes from the shared preferences, or "" if none is stored, and version
                // and channel "2" go with every call.
                HttpClient.request().url("https://m.fuelapp.example/member/setTradePwd.dos")
                        .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                        .addParam("tradePwd", password)
                        .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                        .execute(new SetTradePswCallback(this));
                break;
        }
    }
}
