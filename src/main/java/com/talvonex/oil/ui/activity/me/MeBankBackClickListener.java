/*
 * Back button on the bank screen: finishes the activity.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

class MeBankBackClickListener implements View.OnClickListener {

    final MeBankActivity activity;

    MeBankBackClickListener(MeBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Not debounced, so repeated taps each call finish.
        activity.finish();
    }
}
