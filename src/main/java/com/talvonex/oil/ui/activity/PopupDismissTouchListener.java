/*
 * Closes the activity's popup on any touch of the view it is attached to. Returning false lets
 * that view still handle the event.
 */
package com.talvonex.oil.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class PopupDismissTouchListener implements View.OnTouchListener {
    final MallClassifyActivity activity;

    PopupDismissTouchListener(MallClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.popupWindow.dismiss();
        return false;
    }
}
