package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Mall order click binding; it only forwards the clicked view to onViewClicked, holding
 * the binding and activity references.
 */
class OrderSelectMallOrderClickListener extends DebouncingOnClickListener {
    final OrderSelectActivity_ViewBinding viewBinding;
    final OrderSelectActivity activity;

    OrderSelectMallOrderClickListener(OrderSelectActivity_ViewBinding viewBinding, OrderSelectActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * For the mall order view, onViewClicked opens MallOrderActivity with type 2.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
