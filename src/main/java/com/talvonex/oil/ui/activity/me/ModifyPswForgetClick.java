/*
 * Sends a debounced click on to ModifyPswActivity.onViewClicked along with the tapped view, where
 * the activity chooses the action. Rapid repeat taps are filtered by DebouncingOnClickListener.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPswForgetClick extends DebouncingOnClickListener {
    final ModifyPswActivity_ViewBinding binding;
    final ModifyPswActivity activity;

    ModifyPswForgetClick(ModifyPswActivity_ViewBinding binding, ModifyPswActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
