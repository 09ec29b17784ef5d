/*
 * When the popup is dismissed, it calls PersonFragment's setBackgroundAlpha with 1.0f, which makes
 * the background fully opaque.
 */
package com.talvonex.oil.ui.fragment;

import android.widget.PopupWindow;

class PersonPopupDismissListener implements PopupWindow.OnDismissListener {
    final PersonFragment fragment;

    PersonPopupDismissListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setBackgroundAlpha(1.0f);
    }
}
