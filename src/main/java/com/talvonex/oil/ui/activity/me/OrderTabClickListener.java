/*
 * Handles clicks on the order pager's title tabs: tapping the title made for an index moves the
 * activity's viewPager to that page.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

 class OrderTabClickListener implements View.OnClickListener {
    final OrderTitleAdapter adapter;
    final int position;

     OrderTabClickListener(OrderTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.activity.viewPager.setCurrentItem(this.position);
    }
}
