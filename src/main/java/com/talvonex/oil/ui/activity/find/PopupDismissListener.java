/*
 * Restores the activity window's look when the popup closes by writing the captured LayoutParams
 * back with alpha 1.
 */
package com.talvonex.oil.ui.activity.find;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final AtyLocationOil activity;
    final WindowManager.LayoutParams layoutParams;

    PopupDismissListener(AtyLocationOil atyLocationOil, WindowManager.LayoutParams layoutParams) {
        this.activity = atyLocationOil;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onDismiss() {
        // restore the window's full opacity once the popup is gone
        this.layoutParams.alpha = 1.0f;
        // Changing alpha on the params object alone does not update the window, so setAttributes
        // must be called again.
        this.activity.getWindow().setAttributes(this.layoutParams);
    }
}
