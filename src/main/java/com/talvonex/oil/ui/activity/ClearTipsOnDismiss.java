package com.talvonex.oil.ui.activity;

import android.widget.PopupWindow;

/**
 * Clears the tip text and resets the flag so the next opening starts again at the first entry.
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
    }
}
