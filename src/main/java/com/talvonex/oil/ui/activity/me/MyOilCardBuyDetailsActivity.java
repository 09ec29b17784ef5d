package com.talvonex.oil.ui.activity.me;

import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.bean.OilOrdersbean;
import com.talvonex.oil.util.Logger;

/** 领卡详情: a claimed card's order and the express number it was sent under, which can be copied. */
public class MyOilCardBuyDetailsActivity extends MyOrderDetailsActivity {
    String expressNumber;

    @Override
    protected void initView() {
        // The parent sets its own title and back listener. Both are replaced below, so super must
        // run first.
        super.initView();
        ((TextView) findViewById(R.id.title_centertextview)).setText("领卡详情");
        findViewById(R.id.title_leftimageview).setOnClickListener(new OilCardBuyBackClick(this));
        // Only this screen turns the express row on in the shared order layout.
        findViewById(R.id.ll_express).setVisibility(android.view.View.VISIBLE);
        findViewById(R.id.bt_copy).setOnClickListener(new ExpressNumberCopyClick(this));
    }

    @Override
    void showOrder(OilOrdersbean order) {
        // The common order fields are filled first. This screen then adds the express number.
        super.showOrder(order);
        expressNumber = order.getExpressNumber();
        ((TextView) findViewById(R.id.tv_express_number)).setText(expressNumber.isEmpty() ? "待发货" : expressNumber);
    }

    /** A confirmed question about the claim; the code gives it no effect beyond the log. */
    void onDialogConfirmed(String message, int index) {
        Logger.e("领卡详情" + message + index);
    }
}
