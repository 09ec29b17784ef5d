/*
 * Click listener that finishes the CapitaldetailsActivity it was built with, whichever view it is
 * attached to.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final CapitaldetailsActivity activity;

    FinishClickListener(CapitaldetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
