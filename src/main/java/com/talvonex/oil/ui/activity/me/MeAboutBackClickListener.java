/*
 * Back button on the About screen: closes the activity.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

class MeAboutBackClickListener implements View.OnClickListener {
    final MeAboutActivity activity;


    MeAboutBackClickListener(MeAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Not debounced, unlike the About screen's other controls.
        activity.finish();
    }
}
