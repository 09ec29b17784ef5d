/*
 * Moves the order activity's ViewPager to the page matching the tapped title's index, reaching the
 * activity through the adapter that created this listener.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

class MallOrderTabClickListener implements View.OnClickListener {
    final MallOrderTitleAdapter adapter;
    final int index;

    MallOrderTabClickListener(MallOrderTitleAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.viewPager.setCurrentItem(index);
    }
}
