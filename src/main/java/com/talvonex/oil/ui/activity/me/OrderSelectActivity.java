/*
 * Lets the user pick which kind of order to open. The binding class sets the title view and sends
 * four clicks to onViewClicked, which finishes the screen or starts the matching activity.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.BaseActivity;

/** 我的订单: chooses which orders to see, the recharge orders, the oil card orders or the mall orders. */
public class OrderSelectActivity extends BaseActivity {
    /**
     * Set by OrderSelectActivity_ViewBinding; initView writes the title into it.
     */
    TextView titleCentertextview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_select;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("我的订单");
    }

    /**
     * Every bound click comes here, and the view id decides what happens; an id not listed here
     * does nothing.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_recharge_order:
                // Recharge orders open the tabbed OrderActivity with no extras.
                startActivity(new Intent(this, OrderActivity.class));
                break;
            case R.id.tv_oil_card_order:
                // The oil card orders get the int extra "type" 3, and the mall orders get "type"
                // 2.
                startActivity(new Intent(this, OilCardOrderActivity.class).putExtra("type", 3));
                break;
            case R.id.tv_mall_order:
                startActivity(new Intent(this, MallOrderActivity.class).putExtra("type", 2));
                break;
        }
    }
}
