/*
 * Moves the investment activity's viewPager to the tab index captured when the title view was
 * built. It reaches the activity through the adapter that created this listener.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

class InvestmentTabClickListener implements View.OnClickListener {
    final InvestmentTabAdapter adapter;
    final int index;

    InvestmentTabClickListener(InvestmentTabAdapter investmentTabAdapter, int index) {
        this.adapter = investmentTabAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.viewPager.setCurrentItem(index);
    }
}
