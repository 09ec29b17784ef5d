/*
 * Closes MainActivity's floating popup and restores the window background alpha to 1.0.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {
    final MainActivity activity;

    PopupCloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View argO) {
        activity.setBackgroundAlpha(1.0f);
        activity.floatPopupWindow.dismiss();
    }

}
