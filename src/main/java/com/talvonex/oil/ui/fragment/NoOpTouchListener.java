/*
 * Returns false for every touch, so it never consumes an event and the view's own touch handling
 * still runs.
 */
package com.talvonex.oil.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * No op touch.
 */
class NoOpTouchListener implements View.OnTouchListener {
    final PersonFragment fragment;

    NoOpTouchListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
