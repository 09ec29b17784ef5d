/*
 * Any touch dismisses the banner popup and removes pending bannerRunnable posts from
 * bannerHandler; returning false lets the touch carry on to other handlers.
 */
package com.talvonex.oil.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchCancelListener implements View.OnTouchListener {
    final MainActivity activity;

    PopupTouchCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.bannerPopupWindow.dismiss();
        activity.bannerHandler.removeCallbacks(activity.bannerRunnable);
        return false;
    }

}
