package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Avatar row click binding; it forwards the view to onViewClicked like the others.
 */
class SettingAvatarClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding viewBinding;
    final SettingActivity activity;

    SettingAvatarClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The debouncing base drops a tap that comes before the previous click is handled, so this
     * runs at most once per tap.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
