/*
 * Passes a debounced click to MallDetailsActivity.onViewClicked, which picks the action from the
 * view it receives. DebouncingOnClickListener filters rapid repeat taps first.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallDetailsBackClickListener extends DebouncingOnClickListener {
    final /* synthetic */ MallDetailsActivity_ViewBinding binding;

    final /* synthetic */ MallDetailsActivity activity;

    MallDetailsBackClickListener(MallDetailsActivity_ViewBinding binding, MallDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
