package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bank card row click binding; it forwards to onViewClicked, which branches on the id of the
 * view.
 */
class SettingBanksClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding viewBinding;
    final SettingActivity activity;

    /**
     * The activity is held by a strong reference for as long as the row keeps this listener.
     */
    SettingBanksClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
