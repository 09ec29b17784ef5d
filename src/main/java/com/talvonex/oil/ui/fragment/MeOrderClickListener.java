/*
 * Chooses the screen to open from the fragment's orderType. Type 1 opens AtyOilSlow, type 2 opens
 * the phone recharge screen, and any other value does nothing.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.AtyOilSlow;
import com.talvonex.oil.ui.activity.PhoneRechargeActivity;

class MeOrderClickListener implements View.OnClickListener {
	final MeOrderFragment meOrderFragment;

	MeOrderClickListener(MeOrderFragment meOrderfragment) {
		meOrderFragment = meOrderfragment;
	}

	@Override
	public void onClick(View v) {
		if (meOrderFragment.orderType == 1) {
			meOrderFragment.startActivity(new Intent(meOrderFragment.getActivity(), AtyOilSlow.class));
		} else if (meOrderFragment.orderType == 2) {
			// This branch takes its context from the fragment's activity field, while type 1 uses
			// getActivity().
			meOrderFragment.startActivity(new Intent(meOrderFragment.activity, PhoneRechargeActivity.class));
		}
	}

}
