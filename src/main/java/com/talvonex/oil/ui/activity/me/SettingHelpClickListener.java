/*
 * Forwards a debounced click on the help row to SettingActivity.onViewClicked with the clicked
 * view, the handler that the other settings rows also use.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingHelpClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingHelpClickListener(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivity_ViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
