/*
 * Shows the paid amount and order number from the intent in one text line. Both the back arrow and
 * the finish button get a PayResultFinishClickListener for this activity.
 */
package com.talvonex.oil.ui.activity;

import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.util.AmountFormatter;

/** 支付结果: the paid order's amount and number; the button closes it. */
public class PayResultActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("支付结果");
        ((TextView) findViewById(R.id.tv_pay_result)).setText("支付成功 ¥"
                + AmountFormatter.format(getIntent().getDoubleExtra("amount", 0))
                + "\n订单号：" + getIntent().getStringExtra("investId"));
        findViewById(R.id.title_leftimageview).setOnClickListener(new PayResultFinishClickListener(this));
        findViewById(R.id.bt_finish).setOnClickListener(new PayResultFinishClickListener(this));
    }
}
