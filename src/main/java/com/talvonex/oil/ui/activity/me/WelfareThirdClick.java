/*
 * Routes a debounced click to MeWelfareActivity.onViewClicked together with the tapped view,
 * letting the activity's shared handler pick the action. Rapid repeat taps are dropped first.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelfareThirdClick extends DebouncingOnClickListener {
    final MeWelfareActivity_ViewBinding binding;
    final MeWelfareActivity activity;

    WelfareThirdClick(MeWelfareActivity_ViewBinding binding, MeWelfareActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
