/*
 * Holds one row's adapter, holder and position, and on click passes the holder's itemLayout and
 * that stored position to the adapter's listener field.
 */
package com.talvonex.oil.ui.activity.find;

import android.view.View;

class CarItemClickListener implements View.OnClickListener {
    final AddCarActivity.carAdapter adapter;
    final AddCarActivity.carAdapter.ViewHolder holder;
    final int position;

    CarItemClickListener(AddCarActivity.carAdapter adapter, AddCarActivity.carAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(holder.itemLayout, position);
    }
}
