/*
 * Back-control handler for the order selection screen. It is built on ButterKnife's debouncing
 * listener, so rapid repeated taps reach the activity's onViewClicked only once.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class OrderSelectBackClickListener extends DebouncingOnClickListener {
    final OrderSelectActivity_ViewBinding binding;
    final OrderSelectActivity activity;

     OrderSelectBackClickListener(OrderSelectActivity_ViewBinding binding, OrderSelectActivity orderSelectActivity) {
        this.binding = binding;
        this.activity = orderSelectActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
