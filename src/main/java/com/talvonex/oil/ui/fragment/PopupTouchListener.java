/*
 * Touch handler that dismisses Mallfragment's popupWindow on any touch event and returns false, so
 * the touch is not consumed.
 */
package com.talvonex.oil.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final Mallfragment fragment;

    PopupTouchListener(Mallfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.popupWindow.dismiss();
        return false;
    }
}
