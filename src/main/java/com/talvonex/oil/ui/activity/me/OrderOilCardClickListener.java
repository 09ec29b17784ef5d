/*
 * Opens the card order screen from the order screen, with the int extra type set to 3.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.view.View;

 class OrderOilCardClickListener implements View.OnClickListener {
    final OrderActivity activity;

     OrderOilCardClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, OilCardOrderActivity.class).putExtra("type", 3));
    }
}
