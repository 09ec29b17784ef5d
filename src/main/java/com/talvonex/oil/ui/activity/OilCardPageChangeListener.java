/*
 * Keeps selectedOilCard in step with the fuel-card pager: each page selection copies the
 * oilCardList entry at that position. Scroll events are ignored.
 */
package com.talvonex.oil.ui.activity;

import android.support.v4.view.ViewPager;

import com.talvonex.oil.util.Logger;

class OilCardPageChangeListener implements ViewPager.OnPageChangeListener {
    final OilCardPackageActivity activity;

    OilCardPageChangeListener(OilCardPackageActivity activity) {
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
        // Pager positions must line up with oilCardList indexes. Swiping to the last page
        // therefore selects the extra card appended after the real ones.
        activity.selectedOilCard = activity.oilCardList.get(position);
        Logger.e("onPageSelected" + position);
    }
}
