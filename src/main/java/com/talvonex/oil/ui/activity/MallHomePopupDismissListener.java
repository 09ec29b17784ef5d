/*
 * Listens for the mall home popup being dismissed; the handler body is empty, so a dismissal
 * changes nothing in the activity.
 */
package com.talvonex.oil.ui.activity;

import android.widget.PopupWindow;

class MallHomePopupDismissListener implements PopupWindow.OnDismissListener {
    final MallHomeActivity activity;

    MallHomePopupDismissListener(MallHomeActivity mallHomeActivity) {
        this.activity = mallHomeActivity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
    }
}
