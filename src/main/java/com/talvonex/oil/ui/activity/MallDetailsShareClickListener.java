/*
 * Holds the binding and the detail activity. The clicked view is handed over as is, so
 * onViewClicked must recognise the share view itself to act on it.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarded to MallDetailsActivity.onViewClicked.
 */
class MallDetailsShareClickListener extends DebouncingOnClickListener {
    final /* synthetic */ MallDetailsActivity_ViewBinding binding;

    final /* synthetic */ MallDetailsActivity activity;

    MallDetailsShareClickListener(MallDetailsActivity_ViewBinding binding, MallDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
