/*
 * Switches the activity's header between two layouts as the page scrolls. The choice depends on
 * the first visible item of rvLocation, not on the scroll offsets passed in.
 */
package com.talvonex.oil.ui.activity.find;

import android.text.TextUtils;
import android.view.View;

class LocationScrollListener implements View.OnScrollChangeListener {
    final AtyLocationOil activity;

    LocationScrollListener(AtyLocationOil atyLocationOil) {
        this.activity = atyLocationOil;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Past the first two rows the address moves into the centered title and the location and
        // buy-oil views are hidden; otherwise the reverse.
        if (this.activity.getFirstVisibleItem(this.activity.rvLocation) > 1) {
            this.activity.titleCentertextview.setVisibility(View.VISIBLE);
            this.activity.tvLocation.setVisibility(View.GONE);
            this.activity.tvBuyOil.setVisibility(View.GONE);
            // With no address yet the title shows a locating message instead of staying blank;
            // both branches return, so the reset below is skipped.
            if (!TextUtils.isEmpty(this.activity.locationAddress)) {
                this.activity.titleCentertextview.setText(this.activity.locationAddress);
                return;
            } else {
                this.activity.titleCentertextview.setText("正在定位");
                return;
            }
        }
        // Reached when the first visible item is 0 or 1; for example, scrolling back to the top
        // shows tvLocation and tvBuyOil again.
        this.activity.titleCentertextview.setVisibility(View.GONE);
        this.activity.tvLocation.setVisibility(View.VISIBLE);
        this.activity.tvBuyOil.setVisibility(View.VISIBLE);
    }
}
