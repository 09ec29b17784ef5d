package com.talvonex.oil.ui.activity;

import android.view.View;

/**
 * Click listener that closes the pay result screen.
 */
class FinishClickListener2 implements View.OnClickListener {
    final PayResultActivity activity;

    FinishClickListener2(PayResultActivity payResultActivity) {
        this.activity = payResultActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
