/*
 * Click listener that closes the pay result screen, whichever view was clicked.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class PayResultFinishClickListener implements View.OnClickListener {
    final PayResultActivity activity;

    PayResultFinishClickListener(PayResultActivity payResultActivity) {
        this.activity = payResultActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
