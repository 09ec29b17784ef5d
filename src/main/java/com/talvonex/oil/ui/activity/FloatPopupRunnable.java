/*
 * Shows MainActivity's floating popup with the image URL that FloatPopupCallback stored, reaching
 * the activity through the callback's activity field.
 */
package com.talvonex.oil.ui.activity;

import com.talvonex.oil.util.Logger;

class FloatPopupRunnable implements Runnable {
    final FloatPopupCallback callback;

    FloatPopupRunnable(FloatPopupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Logger.debug("--->显示悬浮框的活动：" + "showFloatPopupWindow");
        callback.activity.showFloatPopupWindow(callback.activity.popupImgUrl);
    }
}
