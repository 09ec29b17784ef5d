/*
 * Close handler for the card order screen; any click finishes the activity.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

 class OilCardOrderCloseListener implements View.OnClickListener {
    final OilCardOrderActivity activity;

     OilCardOrderCloseListener(OilCardOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
