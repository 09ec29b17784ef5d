/*
 * Debounced ButterKnife click handler for PhoneRechargeFragment's coupon control. The base class
 * filters out rapid repeat taps before doClick runs.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

class PhoneRechargeCouponClickListener extends butterknife.internal.DebouncingOnClickListener {

    final PhoneRechargeFragment_ViewBinding binding;
    final PhoneRechargeFragment fragment;

    PhoneRechargeCouponClickListener( final PhoneRechargeFragment_ViewBinding binding, final PhoneRechargeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick( View view) {
        // Passes the clicked view to the fragment's shared onViewClicked handler.
        this.fragment.onViewClicked(view);
    }
}
