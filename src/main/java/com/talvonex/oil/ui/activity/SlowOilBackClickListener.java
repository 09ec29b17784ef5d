/*
 * Finishes AtyOilSlow when the view this listener is set on is clicked.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class SlowOilBackClickListener implements View.OnClickListener {

    final AtyOilSlow activity;

    SlowOilBackClickListener(AtyOilSlow atyOilSlow) {
        this.activity = atyOilSlow;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
