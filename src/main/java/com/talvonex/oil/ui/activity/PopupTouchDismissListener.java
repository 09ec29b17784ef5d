/*
 * Dismisses MainActivity's login popup on any touch and returns false, so the event is not
 * consumed and still reaches the view's normal handling.
 */
package com.talvonex.oil.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchDismissListener implements View.OnTouchListener {
    final MainActivity activity;

    PopupTouchDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.loginPopupWindow.dismiss();
        return false;
    }
}
