/*
 * Dismiss listener for the pay-mode pad. It only clears pwdPopShowing and leaves the tips text and
 * any stored password as they are.
 */
package com.talvonex.oil.ui.activity;

import android.widget.PopupWindow;

class PwdDismissListener implements PopupWindow.OnDismissListener {
    final InvestQueryCallback outer;

    PwdDismissListener(InvestQueryCallback investQueryCallback) {
        this.outer=investQueryCallback;
    }
    @Override
    public void onDismiss() {
        outer.activity.pwdPopShowing = false;
    }
}
