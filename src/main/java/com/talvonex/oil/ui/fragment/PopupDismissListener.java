/*
 * Dismiss listener for Mallfragment's popup whose onDismiss does nothing, so closing the window
 * runs no extra work.
 */
package com.talvonex.oil.ui.fragment;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final Mallfragment fragment;

    PopupDismissListener(Mallfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {

    }
}
