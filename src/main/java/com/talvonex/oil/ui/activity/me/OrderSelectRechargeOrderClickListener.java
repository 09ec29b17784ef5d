/*
 * Recharge-order click binding that passes the tapped view to OrderSelectActivity.onViewClicked,
 * which decides the action. ButterKnife's debounce drops further taps that arrive before its
 * re-enable runs.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSelectRechargeOrderClickListener extends DebouncingOnClickListener {
    final OrderSelectActivity_ViewBinding viewBinding;
    final OrderSelectActivity activity;

    OrderSelectRechargeOrderClickListener(OrderSelectActivity_ViewBinding viewBinding, OrderSelectActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
