/*
 * Lists the supported banks with their recharge limits. initView puts an ArrayAdapter over the
 * limits list. initData asks the server for the bank list, and BankLimitCallback appends one line
 * per bank to limits and then notifies the adapter.
 */
package com.talvonex.oil.ui.activity.me;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/** The supported banks, each with its single and daily recharge limits. */
public class BankLimitActivity extends BaseActivity {
    /**
     * The ArrayAdapter shows this same list, so BankLimitCallback can add rows directly and then
     * call notifyDataSetChanged.
     */
    final List<String> limits = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_limit;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("银行限额");
        // BankLimitCloseListener gets this activity, presumably so the back arrow can close it.
        findViewById(R.id.title_leftimageview).setOnClickListener(new BankLimitCloseListener(this));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, limits);
        ((ListView) findViewById(R.id.lv_bank_limit)).setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The base address is SettingActivity.SERVER; the uid is "" when none is saved.
        HttpClient.request().url(SettingActivity.SERVER + "bankList.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new BankLimitCallback(this));
    }
}
