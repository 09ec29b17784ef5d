/*
 * Back-button click binding of the real name screen that passes the tapped view to
 * RealNameActivity.onViewClicked, with ButterKnife's debounce against repeated taps.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameBackClickListener extends DebouncingOnClickListener {
    final RealNameActivity_ViewBinding viewBinding;
    final RealNameActivity activity;

    RealNameBackClickListener(RealNameActivity_ViewBinding viewBinding, RealNameActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
