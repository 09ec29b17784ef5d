/*
 * Sends a debounced click to MyInvestDetailsActivity.onClick with the tapped view, where one
 * shared handler chooses the action. DebouncingOnClickListener filters out rapid repeat taps
 * first.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvestDetailsProductClick extends DebouncingOnClickListener {
    final MyInvestDetailsActivity_ViewBinding binding;
    final MyInvestDetailsActivity activity;

    InvestDetailsProductClick(MyInvestDetailsActivity_ViewBinding binding, MyInvestDetailsActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
