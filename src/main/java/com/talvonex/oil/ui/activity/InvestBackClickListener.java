/*
 * Debounced Butter Knife click listener. Rapid repeat clicks are dropped, and each accepted click
 * passes the view to InvestActivity.onViewClicked, the handler shared by every invest-screen
 * listener here.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvestBackClickListener extends DebouncingOnClickListener {
    final InvestActivity_ViewBinding binding;
    final InvestActivity activity;
    InvestBackClickListener(InvestActivity_ViewBinding investActivity_viewBinding, InvestActivity investActivity) {
        this.binding=investActivity_viewBinding;
        this.activity=investActivity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
