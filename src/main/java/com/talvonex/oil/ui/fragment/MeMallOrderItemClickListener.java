/*
 * Opens the detail screen for the tapped mall order. It passes the order's id and the fragment's
 * order type, and starts the screen for a result with request code 10168.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;

import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.ui.activity.me.MallOrderDetailsActivity;

class MeMallOrderItemClickListener implements RecyclerBaseAdapter.OnItemClickListener {
	final MeMallOrderFragment meMallOrderFragment;

	MeMallOrderItemClickListener(MeMallOrderFragment meMallOrderfragment) {
		meMallOrderFragment = meMallOrderfragment;
	}

	@Override
	public void onItemClick(GenericViewHolder holder, int position) {
		// position indexes the fragment's goodsOrders list, so that list must match the adapter's
		// item order.
		meMallOrderFragment.startActivityForResult(new Intent
                (meMallOrderFragment.getActivity(), MallOrderDetailsActivity.class)
                .putExtra("orderId", meMallOrderFragment.goodsOrders.get(position).getOrderid())
                .putExtra("type", meMallOrderFragment.orderType), 10168);
	}
}
