/*
 * Opens the purchase details screen for the tapped oil card order, looked up by position in the
 * fragment's orders list.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;

import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.ui.activity.me.MyOilCardBuyDetailsActivity;

class MeOilCardOrderItemClickListener implements RecyclerBaseAdapter.OnItemClickListener {
	final MeOilCardOrderFragment meOilCardOrderFragment;

	MeOilCardOrderItemClickListener(MeOilCardOrderFragment meOilCardOrderfragment) {
		meOilCardOrderFragment = meOilCardOrderfragment;
	}

	@Override
	public void onItemClick(GenericViewHolder holder, int position) {
		// Concatenating an empty string turns the id into a String, so the detail screen gets
		// orderId as a String extra.
		meOilCardOrderFragment.startActivity(new Intent(meOilCardOrderFragment.getActivity(), MyOilCardBuyDetailsActivity.class)
				.putExtra("orderId", meOilCardOrderFragment.orders.get(position).getId()+""));
	}

}
