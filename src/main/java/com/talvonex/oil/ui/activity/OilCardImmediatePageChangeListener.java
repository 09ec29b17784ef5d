/*
 * Keeps selectedOilCard in OilCardImmediateActivity in step with the cover-flow page the user
 * lands on; the scrolling callbacks are ignored.
 */
package com.talvonex.oil.ui.activity;

import android.support.v4.view.ViewPager;

import com.talvonex.oil.util.Logger;

class OilCardImmediatePageChangeListener implements ViewPager.OnPageChangeListener{
    final OilCardImmediateActivity activity;

    OilCardImmediatePageChangeListener(OilCardImmediateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The page position is used directly as an index into oilCardList, which ends with a
        // placeholder entry after the real cards.
        activity.selectedOilCard = activity.oilCardList.get(position);
        Logger.debug("onPageSelected"+position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
