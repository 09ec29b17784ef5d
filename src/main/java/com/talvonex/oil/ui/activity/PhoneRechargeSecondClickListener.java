/*
 * Debounced click listener from ButterKnife that passes the clicked view on to the phone recharge
 * screen's onViewClicked; clicks too soon after an earlier one are dropped first.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneRechargeSecondClickListener extends DebouncingOnClickListener {
    final PhoneRechargeActivity_ViewBinding binding;
    final PhoneRechargeActivity activity;

    PhoneRechargeSecondClickListener(PhoneRechargeActivity_ViewBinding phoneRechargeActivity_ViewBinding, PhoneRechargeActivity phoneRechargeActivity) {
        this.binding = phoneRechargeActivity_ViewBinding;
        this.activity = phoneRechargeActivity;
    }

    @Override
    public void doClick(View view) {
        // Any choice between views is left to onViewClicked; this class adds only the debounce.
        this.activity.onViewClicked(view);
    }
}
