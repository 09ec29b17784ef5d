/*
 * Finishes MallOrderActivity when clicked.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

class MallOrderCloseListener implements View.OnClickListener {
    final MallOrderActivity activity;

    MallOrderCloseListener(MallOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
