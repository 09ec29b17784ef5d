/*
 * Item-click listener for the balance screen's list. Its handler takes no action, so tapping a row
 * changes nothing.
 */
package com.talvonex.oil.ui.activity.me;

import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;

class MeBalanceItemClickListener implements RecyclerBaseAdapter.OnItemClickListener {
    final MeBalanceActivity activity;

    MeBalanceItemClickListener(MeBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(GenericViewHolder holder, int position) {

    }
}
