/*
 * Hands the tap to SettingActivity.onViewClicked with the clicked view; the other settings rows
 * use the same handler, so that view is what separates log-out from them.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced settings click listener for the log-out button.
 */
class SettingLogoutClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingLogoutClickListener(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivity_ViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        // A quick double tap reaches the activity once.
        this.activity.onViewClicked(view);
    }
}
