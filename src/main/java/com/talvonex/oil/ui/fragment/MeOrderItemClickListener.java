/*
 * Opens the order details screen for the tapped order. It passes the id as a String and the
 * fragment's order type, and starts the screen for a result with request code 10198.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;

import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.ui.activity.me.MyOrderDetailsActivity;

class MeOrderItemClickListener implements RecyclerBaseAdapter.OnItemClickListener {
	final MeOrderFragment meOrderFragment;

	MeOrderItemClickListener(MeOrderFragment meOrderfragment) {
		meOrderFragment = meOrderfragment;
	}

	@Override
	public void onItemClick(GenericViewHolder holder, int position) {
		// position must index the fragment's orders list in the same order as the adapter shows
		// it.
		meOrderFragment.startActivityForResult(new Intent(meOrderFragment.getActivity(), MyOrderDetailsActivity.class)
				.putExtra("orderId", meOrderFragment.orders.get(position).getId()+"").putExtra("type", meOrderFragment.orderType)
				, 10198);
	}

}
