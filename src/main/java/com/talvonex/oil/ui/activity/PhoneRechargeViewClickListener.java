/*
 * ButterKnife debounced click listener that forwards each accepted click, with its view, to the
 * phone recharge screen's onViewClicked.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneRechargeViewClickListener extends DebouncingOnClickListener {
    final PhoneRechargeActivity_ViewBinding binding;
    final PhoneRechargeActivity activity;

    PhoneRechargeViewClickListener(PhoneRechargeActivity_ViewBinding phoneRechargeActivity_ViewBinding, PhoneRechargeActivity phoneRechargeActivity) {
        this.binding = phoneRechargeActivity_ViewBinding;
        this.activity = phoneRechargeActivity;
    }

    @Override
    public void doClick(View view) {
        // The stored binding is not read; only the activity is used.
        activity.onViewClicked(view);
    }
}
