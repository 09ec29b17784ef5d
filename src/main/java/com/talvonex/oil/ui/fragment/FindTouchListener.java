/*
 * Touch listener for the find fragment that returns false for every event, so the touch is not
 * consumed and the view's normal handling still runs.
 */
package com.talvonex.oil.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

class FindTouchListener implements View.OnTouchListener {
    final FindFragment findFragment;
    FindTouchListener(FindFragment findFragment) {
        this.findFragment = findFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
