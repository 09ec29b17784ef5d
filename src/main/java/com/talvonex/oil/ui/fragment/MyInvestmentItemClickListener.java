/*
 * Opens the investment details screen for the tapped row. It passes that investment's id and type
 * taken from the fragment's investments list, and starts the screen for a result with request code
 * 4.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;

import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.ui.activity.me.MyInvestDetailsActivity;

class MyInvestmentItemClickListener implements RecyclerBaseAdapter.OnItemClickListener {
	final MyInvestmentFragment myInvestmentFragment;

	MyInvestmentItemClickListener(MyInvestmentFragment myInvestmentfragment) {
		myInvestmentFragment = myInvestmentfragment;
	}

	@Override
	public void onItemClick(GenericViewHolder holder, int position) {
		Intent intent = new Intent(myInvestmentFragment.getActivity(), MyInvestDetailsActivity.class);
		// id and type come from the same list entry, so both extras describe one investment.
		intent.putExtra("investId", myInvestmentFragment.investments.get(position).getId());
		intent.putExtra("type", myInvestmentFragment.investments.get(position).getType());
		myInvestmentFragment.startActivityForResult(intent, 4);
	}

}
