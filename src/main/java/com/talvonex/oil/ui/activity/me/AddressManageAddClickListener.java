/*
 * Sends a click on the add-address view to AddressManageActivity.onViewClicked with the clicked
 * view, the same handler that the back button's listener calls.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click listener for the add-address view of address management.
 */
class AddressManageAddClickListener extends DebouncingOnClickListener {
    final AddressManageActivity_ViewBinding binding;
    final AddressManageActivity activity;

    AddressManageAddClickListener(AddressManageActivity_ViewBinding addressManageActivity_ViewBinding, AddressManageActivity addressManageActivity) {
        this.binding = addressManageActivity_ViewBinding;
        this.activity = addressManageActivity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class drops clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap reaches onViewClicked once.
        this.activity.onViewClicked(view);
    }
}
