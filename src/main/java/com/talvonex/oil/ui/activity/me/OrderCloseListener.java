/*
 * Close handler for the order screen; any click just finishes the activity.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

 class OrderCloseListener implements View.OnClickListener {
    final OrderActivity activity;

     OrderCloseListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
