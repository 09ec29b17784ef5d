/*
 * Back-row click binding of the settings screen that hands the tapped view to
 * SettingActivity.onViewClicked, debounced by ButterKnife against repeated taps.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingBackClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding viewBinding;
    final SettingActivity activity;

    SettingBackClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
