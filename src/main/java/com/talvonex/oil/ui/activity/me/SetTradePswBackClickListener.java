/*
 * Back-button click binding of the trade password screen that hands the tapped view to
 * SetTradePswActivity.onViewClicked, with ButterKnife's debounce against repeated taps.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetTradePswBackClickListener extends DebouncingOnClickListener {
    final SetTradePswActivity_ViewBinding viewBinding;
    final SetTradePswActivity activity;

    SetTradePswBackClickListener(SetTradePswActivity_ViewBinding viewBinding, SetTradePswActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
