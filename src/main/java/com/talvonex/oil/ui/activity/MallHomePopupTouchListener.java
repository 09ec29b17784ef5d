/*
 * Dismisses the mall home popup on any touch event it receives, then returns false so the touch is
 * not consumed and the view's own touch handling still runs.
 */
package com.talvonex.oil.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class MallHomePopupTouchListener implements View.OnTouchListener {
    final MallHomeActivity activity;

    MallHomePopupTouchListener(MallHomeActivity mallHomeActivity) {
        this.activity = mallHomeActivity;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        this.activity.popupWindow.dismiss();
        return false;
    }
}
