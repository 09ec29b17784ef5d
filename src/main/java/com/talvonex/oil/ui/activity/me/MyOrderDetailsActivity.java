/*
 * Requests one order by the "orderId" extra and fills the detail views through showOrder, which
 * the callback reaches through this activity. The activity is its own click listener and is
 * registered only on the back button, so onClick ignores which view was tapped.
 * MyOilCardBuyDetailsActivity extends it, calling super.initView and super.showOrder before adding
 * the express number.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.OilOrdersbean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.util.AmountFormatter;

/** 订单详情: one order of the user ("orderId"): the product, what it went to, the amounts and time. */
public class MyOrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("订单详情");
        // A subclass that sets another listener on this view after super.initView replaces this
        // one.
        findViewById(R.id.title_leftimageview).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        HttpClient.request().url("https://m.fuelcard.example/member/orderDetail.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("orderId", getIntent().getStringExtra("orderId"))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new OrderDetailsCallback(this));
    }

    /**
     * Package-visible and overridable; the subclass calls it first and then fills its own fields.
     */
    void showOrder(OilOrdersbean order) {
        ((TextView) findViewById(R.id.tv_order_name)).setText(order.getProductName());
        ((TextView) findViewById(R.id.tv_order_account)).setText(order.getAccount());
        ((TextView) findViewById(R.id.tv_order_amount)).setText("¥" + AmountFormatter.format(order.getAmount()));
        ((TextView) findViewById(R.id.tv_order_pay)).setText("¥" + AmountFormatter.format(order.getPayAmount()));
        ((TextView) findViewById(R.id.tv_order_time)).setText(AmountFormatter.formatTime(order.getCreateTime()));
    }

    @Override
    public void onClick(View v) {
        // Closes on any click, since the back button is the only view given this listener.
        finish();
    }
}
