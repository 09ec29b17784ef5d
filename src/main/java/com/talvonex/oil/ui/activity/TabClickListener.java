/*
 * Switches the activity's ViewPager to this tab's page when the tab view is clicked. The position
 * is fixed when the listener is built.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final OilTabAdapter holder;

    final int position;

    TabClickListener(OilTabAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.activity.viewPager.setCurrentItem(position);
    }
}
