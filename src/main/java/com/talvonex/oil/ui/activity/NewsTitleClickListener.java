/*
 * Moves the news screen's ViewPager to the position captured when this tab's title view was built,
 * reaching the activity through the adapter.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class NewsTitleClickListener implements View.OnClickListener {
    final NewsTitleAdapter adapter;
    final int position;

    NewsTitleClickListener(NewsTitleAdapter newsTitleAdapter, int i) {
        this.adapter = newsTitleAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.adapter.activity.viewPager.setCurrentItem(this.position);
    }
}
