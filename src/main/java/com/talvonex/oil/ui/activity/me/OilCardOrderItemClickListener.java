/*
 * Opens the purchase details screen for the tapped order in the activity's orderList.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;

import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.bean.OilOrdersbean;

 class OilCardOrderItemClickListener implements RecyclerBaseAdapter.OnItemClickListener {
    final OilCardOrderActivity activity;

     OilCardOrderItemClickListener(OilCardOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(GenericViewHolder genericViewHolder, int position) {
        // Appending the id to an empty StringBuilder turns it into a String, so the orderId extra
        // is always passed as text whatever type getId returns.
        this.activity.startActivity(new Intent(this.activity, MyOilCardBuyDetailsActivity.class).putExtra("orderId", new StringBuilder().append("").append(((OilOrdersbean) this.activity.orderList.get(position)).getId()).toString()));
    }
}
