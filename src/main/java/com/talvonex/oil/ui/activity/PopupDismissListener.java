/*
 * Restores MainActivity's background alpha to fully opaque whenever the attached popup is
 * dismissed, however it was closed.
 */
package com.talvonex.oil.ui.activity;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final MainActivity activity;

    PopupDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setBackgroundAlpha(1.0f);
    }
}
