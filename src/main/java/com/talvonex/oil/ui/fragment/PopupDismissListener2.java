package com.talvonex.oil.ui.fragment;

import android.widget.PopupWindow;

/**
 * Dismiss listener for a popup owned by the fragment.
 */
class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    final PersonFragment fragment;

    PopupDismissListener2(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Restores full background opacity on every dismissal.
        fragment.setBackgroundAlpha(1.0f);
    }
}
