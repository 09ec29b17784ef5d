/*
 * Click listener that turns the cursor of the phone recharge screen's phone field back on,
 * whichever view was clicked.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class PhoneCursorClickListener implements View.OnClickListener {
    final PhoneRechargeActivity activity;

    PhoneCursorClickListener(PhoneRechargeActivity phoneRechargeActivity) {
        this.activity = phoneRechargeActivity;
    }

    @Override
    public void onClick(View view) {
        activity.etPhone.setCursorVisible(true);
    }
}
