/*
 * Closes the order confirmation screen when its back control is clicked; finish() is the only
 * action, so no order or address state is saved first.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class MallOrderSureBackClickListener implements View.OnClickListener {
    final MallOrderSureActivity activity;

    MallOrderSureBackClickListener(MallOrderSureActivity mallOrderSureActivity) {
        this.activity = mallOrderSureActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
