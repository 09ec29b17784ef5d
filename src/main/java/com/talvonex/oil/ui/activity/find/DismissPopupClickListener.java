/*
 * Closes the activity's popupWindow when the attached view is tapped; popupWindow must be set
 * before a tap arrives.
 */
package com.talvonex.oil.ui.activity.find;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final AtyLocationOil activity;

    DismissPopupClickListener(AtyLocationOil atyLocationOil) {
        this.activity = atyLocationOil;
    }

    @Override
    public void onClick(View view) {
        this.activity.popupWindow.dismiss();
    }
}
