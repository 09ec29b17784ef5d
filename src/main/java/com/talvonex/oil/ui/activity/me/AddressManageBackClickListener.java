/*
 * Forwards a click on the back control of address management to
 * AddressManageActivity.onViewClicked, the handler that the add-address listener also calls,
 * passing the clicked view.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressManageBackClickListener extends DebouncingOnClickListener {
    final AddressManageActivity_ViewBinding binding;
    final AddressManageActivity activity;

    AddressManageBackClickListener(AddressManageActivity_ViewBinding addressManageActivity_ViewBinding, AddressManageActivity addressManageActivity) {
        this.binding = addressManageActivity_ViewBinding;
        this.activity = addressManageActivity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base calls doClick once for a quick double tap.
        this.activity.onViewClicked(view);
    }
}
