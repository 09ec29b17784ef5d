package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as OrderSelectRechargeOrderClickListener; the debounce drops a repeated tap on this view
 * within the same frame.
 */
class OrderSelectOilCardOrderClickListener extends DebouncingOnClickListener {
    final OrderSelectActivity_ViewBinding viewBinding;
    final OrderSelectActivity activity;

    OrderSelectOilCardOrderClickListener(OrderSelectActivity_ViewBinding viewBinding, OrderSelectActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * For the oil card order view, onViewClicked opens OilCardOrderActivity with type 3.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
