package com.talvonex.oil.ui.activity.find;

import android.text.TextUtils;
import android.view.View;

class LocationScrollListener implements View.OnScrollChangeListener {
    final AtyLocationOil activity;

    LocationScrollListener(AtyLocationOil atyLocationOil) {
        this.activity = atyLocationOil;
    }

    @Override
    public void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // Past the first two rows the address moves into the centered title and the location and
        // buy-oil views are hidden; otherwise the reverse. Visibility 0 is VISIBLE, 8 is GONE.
        if (this.activity.getFirstVisibleItem(this.activity.rvLocation) > 1) {
            this.activity.titleCentertextview.setVisibility(0);
            this.activity.tvLocation.setVisibility(8);
            this.activity.tvBuyOil.setVisibility(8);
            if (!TextUtils.isEmpty(this.activity.locationAddress)) {
                this.activity.titleCentertextview.setText(this.activity.locationAddress);
                return;
            } else {
                // With no address yet, the title shows a locating placeholder.
                this.activity.titleCentertextview.setText("正在定位");
                return;
            }
        }
        this.activity.titleCentertextview.setVisibility(8);
        this.activity.tvLocation.setVisibility(0);
        this.activity.tvBuyOil.setVisibility(0);
    }
}
