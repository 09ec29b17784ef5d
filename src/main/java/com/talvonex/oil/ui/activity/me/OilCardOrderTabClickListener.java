/*
 * Handles clicks on the card order pager's title tabs: tapping the title built for an index
 * selects that page of the activity's viewPager.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

 class OilCardOrderTabClickListener implements View.OnClickListener {
    final OilCardOrderTitleAdapter adapter;
    final int position;

     OilCardOrderTabClickListener(OilCardOrderTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.activity.viewPager.setCurrentItem(this.position);
    }
}
