/*
 * Back button on the balance screen: closes the activity at once.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

class MeBalanceBackClickListener implements View.OnClickListener {
    final MeBalanceActivity activity;


    MeBalanceBackClickListener(MeBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Plain listener, so a quick double tap reaches here twice.
        activity.finish();
    }
}
