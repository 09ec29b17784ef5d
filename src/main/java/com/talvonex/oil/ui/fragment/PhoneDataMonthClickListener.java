/*
 * Debounced ButterKnife click handler for PhoneDataFragment's month control. The base class drops
 * rapid repeat taps before doClick runs.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

class PhoneDataMonthClickListener extends butterknife.internal.DebouncingOnClickListener {

    final PhoneDataFragment_ViewBinding binding;
    final PhoneDataFragment fragment;

    PhoneDataMonthClickListener( final PhoneDataFragment_ViewBinding binding, final PhoneDataFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick( View view) {
        // Forwards the clicked view to the fragment's shared onViewClicked handler.
        this.fragment.onViewClicked(view);
    }
}
