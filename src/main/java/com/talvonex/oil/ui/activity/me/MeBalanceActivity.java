/*
 * initView wires the title, the back button and the details button. initData posts uid, version
 * and channel to the myBalance action under SettingActivity.SERVER and leaves the reply to
 * MeBalanceCallback, which receives this activity. tvBalance and balance are package-private, so
 * callbacks in this package can read and set them.
 */
package com.talvonex.oil.ui.activity.me;

import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;

/** The balance, and the way to its details (the capital movements). */
public class MeBalanceActivity extends BaseActivity {
    TextView tvBalance;
    double balance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_balance;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("我的余额");
        findViewById(R.id.title_leftimageview).setOnClickListener(new MeBalanceBackClickListener(this));
        findViewById(R.id.tv_details).setOnClickListener(new MeBalanceDetailsClickListener(this));
        // Looked up by id here, since no binding assigns it. This happens in initView, before
        // initData starts the request.
        tvBalance = (TextView) findViewById(R.id.tv_balance);
    }

    @Override
    protected void initData() {
        HttpClient.request().url(SettingActivity.SERVER + "myBalance.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new MeBalanceCallback(this));
    }
}
