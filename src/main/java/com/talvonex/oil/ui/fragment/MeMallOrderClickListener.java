/*
 * Click handler that opens the mall home activity from the mall order fragment's host activity.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.MallHomeActivity;

class MeMallOrderClickListener implements View.OnClickListener {
	/**
	 * Fragment used both as the launcher and as the source of the Intent context.
	 */
	final MeMallOrderFragment meMallOrderFragment;

	MeMallOrderClickListener(MeMallOrderFragment MeMallOrderfragment) {
		meMallOrderFragment = MeMallOrderfragment;
	}

	@Override
	public void onClick(View v) {
		meMallOrderFragment.startActivity(new Intent(meMallOrderFragment.getActivity(),
				MallHomeActivity.class));
	}

}
