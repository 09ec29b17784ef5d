/*
 * Butter Knife click binding for the address block on the order confirmation screen; repeat taps
 * in quick succession are dropped, and the clicked view goes to the activity's shared
 * onViewClicked handler.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallOrderSureAddressClickListener extends DebouncingOnClickListener {
    final MallOrderSureActivity_ViewBinding binding;
    final MallOrderSureActivity activity;

    MallOrderSureAddressClickListener(MallOrderSureActivity_ViewBinding viewBinder, MallOrderSureActivity mallOrderSureActivity) {
        this.binding = viewBinder;
        this.activity = mallOrderSureActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
