/*
 * Restores full window opacity through setBackgroundAlpha(1.0f) whenever the bank popup is
 * dismissed, by any path.
 */
package com.talvonex.oil.ui.activity.me;

import android.widget.PopupWindow;

class BankPopupDismissListener implements PopupWindow.OnDismissListener {
    final FourPartActivity activity;

    BankPopupDismissListener(FourPartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setBackgroundAlpha(1.0f);
    }
}
