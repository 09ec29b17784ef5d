/*
 * Opens the capital-details screen when the balance screen's details control is tapped.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.CapitaldetailsActivity;

class MeBalanceDetailsClickListener implements View.OnClickListener {
    final MeBalanceActivity activity;

    MeBalanceDetailsClickListener(MeBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started as a plain activity, not for a result, so the balance screen gets nothing back
        // from it.
        activity.startActivity(new Intent(activity, CapitaldetailsActivity.class));
    }
}
