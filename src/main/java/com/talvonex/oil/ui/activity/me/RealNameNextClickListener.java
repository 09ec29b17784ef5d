package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Next-button click binding of the real name screen; it forwards the tapped view to onViewClicked
 * with the same debounce as the back button.
 */
class RealNameNextClickListener extends DebouncingOnClickListener {
    final RealNameActivity_ViewBinding viewBinding;
    final RealNameActivity activity;

    RealNameNextClickListener(RealNameActivity_ViewBinding viewBinding, RealNameActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * For the next view, onViewClicked runs the same check as the keyboard go action.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
