/*
 * Shows one city's prices. initView titles the screen with the city extra and collects the four
 * price views in the order OilCityCallback fills them. initData shows a loading dialog and
 * requests that city's prices, and the reply goes to OilCityCallback.
 */
package com.talvonex.oil.ui.activity.find;

import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.ui.activity.BaseActivity;

/** Today's oil prices (92#, 95#, 98#, 0# a litre) of the city given as the extra "city". */
public class OilCityXiaoyyActivity extends BaseActivity implements View.OnClickListener {
    TextView[] prices;
    TextView tvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_city;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText(getIntent().getStringExtra("city") + "今日油价");
        findViewById(R.id.title_leftimageview).setOnClickListener(this);
        // The index order 92, 95, 98, 0 must match OilCityCallback's NAMES and values, which are
        // written by index.
        prices = new TextView[]{(TextView) findViewById(R.id.tv_92), (TextView) findViewById(R.id.tv_95),
                (TextView) findViewById(R.id.tv_98), (TextView) findViewById(R.id.tv_0)};
        tvTime = (TextView) findViewById(R.id.tv_time);
    }

    @Override
    protected void initData() {
        showLoading("加载中...", true, "");
        // The same city extra that titles the screen is the query parameter, so both name the same
        // city.
        HttpClient.request().url("http://m.fuelmall.example/member/getOilCity.dos").addParam("city", getIntent().getStringExtra("city"))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new OilCityCallback(this));
    }

    @Override
    public void onClick(View view) {
        // Only the back button uses this listener.
        finish();
    }
}
