/*
 * Watches LogAct's splash pager and, once the fourth page (index 3) is selected, makes
 * fourthSplashView respond to taps by leaving the splash.
 */
package com.talvonex.oil.ui.activity;

import android.support.v4.view.ViewPager;

//启动页滑动监听
class LogPageChangeListener implements ViewPager.OnPageChangeListener {
    final LogAct activity;

    LogPageChangeListener(LogAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 3) {
            // Each visit to page 3 sets a new listener, replacing the old one.
            activity.fourthSplashView.setOnClickListener(new LogSkipClickListener(this));
        }
    }
}
