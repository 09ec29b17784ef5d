/*
 * Opens MallDetailsActivity for a tapped goods item and passes that item's id as the "pid" extra.
 * The position indexes activity.goodsList, so that list must hold what the adapter shows.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;

import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;

class GoodsItemClickListener implements RecyclerBaseAdapter.OnItemClickListener {
    final MallClassifyActivity activity;

    GoodsItemClickListener(MallClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(GenericViewHolder holder, int position) {
        Intent intent = new Intent(activity, MallDetailsActivity.class);
        intent.putExtra("pid", activity.goodsList.get(position).getId());
        activity.startActivity(intent);
    }
}
