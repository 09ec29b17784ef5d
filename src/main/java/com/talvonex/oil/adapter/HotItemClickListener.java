package com.talvonex.oil.adapter;

import android.view.View;

/** A tap on a hot package row, handed to the adapter's listener with the row's position. */
class HotItemClickListener implements View.OnClickListener {
    final OilCardHomeHotXiaoyyAdapter adapter;
    final OilCardHomeHotXiaoyyAdapter.ViewHolder holder;
    final int position;

    HotItemClickListener(OilCardHomeHotXiaoyyAdapter adapter, OilCardHomeHotXiaoyyAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reports holder.itemView rather than the tapped view, along with the position fixed at
        // bind time; the adapter's listener must be set before any tap.
        adapter.listener.onItemClick(holder.itemView, position);
    }
}
