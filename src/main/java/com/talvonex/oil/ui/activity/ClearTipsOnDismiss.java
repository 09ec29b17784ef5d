package com.talvonex.oil.ui.activity;

import android.widget.PopupWindow;

/**
 * Clears the tip text and resets the flag so the next opening starts again at the first entry; it
 * replaces ResetPwdFlagOnDismiss on the pad, so it also marks the pad as no longer showing.
 */
class ClearTipsOnDismiss implements PopupWindow.OnDismissListener {
    final InvestQueryCallback outer;
    ClearTipsOnDismiss(InvestQueryCallback investQueryCallback) {
        this.outer=investQueryCallback;
    }
    @Override
    public void onDismiss() {
        outer.activity.tradePwdPopUtils.tv_tips.setText("");
        outer.activity.firstPwdEntered = false;
        outer.activity.pwdPopShowing = false;
    }
}
