/*
 * Closes the welfare screen when its back button is tapped.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

class MeWelfareBackClickListener implements View.OnClickListener {
    final MeWelfareActivity activity;


    MeWelfareBackClickListener(MeWelfareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A plain listener, so no result is set before closing.
        activity.finish();
    }
}
