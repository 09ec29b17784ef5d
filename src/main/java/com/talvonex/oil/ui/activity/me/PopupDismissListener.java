/*
 * Runs on every dismissal of the code popup, whatever closed it; an alpha of 1f means fully
 * opaque.
 */
package com.talvonex.oil.ui.activity.me;

import android.widget.PopupWindow;

/**
 * popupWindow关闭时恢复窗口背景并清空验证码
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {

    final CashInActivity activity;

    PopupDismissListener(CashInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setBackgroundAlpha(1f);
        activity.et_yzm.setText("");
    }
}
