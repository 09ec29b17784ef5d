/*
 * Advances MainActivity's banner pager one page every 1500 ms, rescheduling itself on
 * bannerHandler and wrapping bannerIndex back to 0 once it reaches the banner count.
 */
package com.talvonex.oil.ui.activity;

import android.util.Log;

class BannerAutoScrollRunnable implements Runnable {
    final MainActivity activity;

    BannerAutoScrollRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bannerIndex++;
        Log.i("Banner--->size：", "" + activity.bannerIndex);
        activity.bannerPager.setCurrentItem(activity.bannerIndex);
        // With 3 banners the index goes 1, 2, 3; at 3 it jumps back to page 0.
        if (activity.bannerIndex == activity.bannerList.size()) {
            activity.bannerIndex = 0;
            activity.bannerPager.setCurrentItem(0);
            activity.bannerHandler.postDelayed(this, 1500);
        } else {
            activity.bannerHandler.postDelayed(this, 1500);
        }
    }
}
