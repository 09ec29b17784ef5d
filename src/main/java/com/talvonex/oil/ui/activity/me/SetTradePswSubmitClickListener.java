/*
 * Hands the submit tap to SetTradePswActivity.onViewClicked, which picks the action by the view's
 * id. ButterKnife's debounce stops a quick second tap from reaching it.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Trade password submit binding; it forwards to onViewClicked like SetTradePswBackClickListener
 * does.
 */
class SetTradePswSubmitClickListener extends DebouncingOnClickListener {
    final SetTradePswActivity_ViewBinding viewBinding;
    final SetTradePswActivity activity;

    SetTradePswSubmitClickListener(SetTradePswActivity_ViewBinding viewBinding, SetTradePswActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
