/*
 * Dismisses the PopupWindow given at construction when clicked, and PopupWindow.dismiss also runs
 * any OnDismissListener set on that popup.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

/**
 * cancel
 */
class PopupCancelClickListener implements View.OnClickListener {
    final PersonFragment fragment;
    final PopupWindow popup;

    PopupCancelClickListener(PersonFragment fragment, PopupWindow popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
