/*
 * Shows the user's bound bank card. initView looks up the card views and wires back and a limits
 * link. initData requests the person-info action, and MeBankCallback fills the views. The four
 * view fields are package-private because that callback writes them directly.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;

/** The bank card the real-name check bound: its bank, last digits and limits; all banks' limits below. */
public class MeBankActivity extends BaseActivity {
    ImageView ivBank;
    TextView tvBankName;
    TextView tvBankNumber;
    TextView tvBankLimit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_bank;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("我的银行卡");
        findViewById(R.id.title_leftimageview).setOnClickListener(new MeBankBackClickListener(this));
        ivBank = (ImageView) findViewById(R.id.iv_bank);
        tvBankName = (TextView) findViewById(R.id.tv_bank_name);
        tvBankNumber = (TextView) findViewById(R.id.tv_bank_number);
        tvBankLimit = (TextView) findViewById(R.id.tv_bank_limit);
        // Opens BankLimitActivity, which shows the limits of every bank.
        findViewById(R.id.tv_limit_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MeBankActivity.this, BankLimitActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        // The card details come from the general person-info reply; no bank-specific action is
        // used.
        HttpClient.request().url(SettingActivity.SERVER + "personInfo.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new MeBankCallback(this));
    }
}
