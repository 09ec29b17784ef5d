/*
 * Debounced ButterKnife click handler for PhonePackageFragment's month control. The base class
 * drops rapid repeat taps before doClick runs.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

class PhonePackageMonthClickListener extends butterknife.internal.DebouncingOnClickListener {

    final PhonePackageFragment_ViewBinding binding;
    final PhonePackageFragment fragment;

    PhonePackageMonthClickListener( final PhonePackageFragment_ViewBinding binding, final PhonePackageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick( View view) {
        // Forwards the clicked view to the fragment's shared onViewClicked, which acts on the tap.
        this.fragment.onViewClicked(view);
    }
}
