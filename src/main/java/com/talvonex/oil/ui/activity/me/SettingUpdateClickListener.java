/*
 * Passes the tap to SettingActivity.onViewClicked with the clicked view, the handler shared with
 * the other settings rows.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced settings click listener for the update check row.
 */
class SettingUpdateClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingUpdateClickListener(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivity_ViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        // A rapid second tap is dropped by the debouncing base.
        this.activity.onViewClicked(view);
    }
}
