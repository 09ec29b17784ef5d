package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The push row's click listener; its debouncing base blocks a second click before
 * the first is handled.
 */
class SettingPushClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    /**
     * Both fields are set once and are final. The only thing that tells the activity this was the
     * push row is the view passed in.
     */
    SettingPushClickListener(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivity_ViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity's shared handler must branch on the clicked view, since this listener adds
        // nothing else.
        this.activity.onViewClicked(view);
    }
}
