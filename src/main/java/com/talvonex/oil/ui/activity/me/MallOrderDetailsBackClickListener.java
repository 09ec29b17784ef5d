/*
 * Click listener for the back control on the order details screen, which hands the click to the
 * activity's shared handler.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallOrderDetailsBackClickListener extends DebouncingOnClickListener {
    final MallOrderDetailsActivity_ViewBinding binding;
    final MallOrderDetailsActivity activity;

    MallOrderDetailsBackClickListener(MallOrderDetailsActivity_ViewBinding binding, MallOrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through, so the shared handler can tell which control fired.
        activity.onViewClicked(view);
    }
}
