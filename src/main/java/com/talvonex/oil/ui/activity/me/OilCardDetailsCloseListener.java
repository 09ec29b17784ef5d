/*
 * Close handler for the card details screen; any click simply finishes the activity.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

 class OilCardDetailsCloseListener implements View.OnClickListener {
    final OilCardDetailsActivity activity;

     OilCardDetailsCloseListener(OilCardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
