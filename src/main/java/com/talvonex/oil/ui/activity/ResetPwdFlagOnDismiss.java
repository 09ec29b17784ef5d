/*
 * Dismiss listener that only clears pwdPopShowing. It leaves firstPwdEntered and the tips text
 * unchanged.
 */
package com.talvonex.oil.ui.activity;

import android.widget.PopupWindow;

class ResetPwdFlagOnDismiss implements PopupWindow.OnDismissListener {
    final InvestQueryCallback outer;
    ResetPwdFlagOnDismiss(InvestQueryCallback investQueryCallback) {
        this.outer=investQueryCallback;
    }
    @Override
    public void onDismiss() {
        outer.activity.pwdPopShowing = false;
    }
}
