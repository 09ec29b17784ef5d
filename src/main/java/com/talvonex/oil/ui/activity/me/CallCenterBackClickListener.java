/*
 * Sends a click on the call center's back control to CallCenterXiaoyyActivity.onClick with the
 * clicked view; the call-phone, more-question and online-service listeners call the same method.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallCenterBackClickListener extends DebouncingOnClickListener {
    final CallCenterXiaoyyActivity_ViewBinding binding;
    final CallCenterXiaoyyActivity activity;

    CallCenterBackClickListener(CallCenterXiaoyyActivity_ViewBinding callCenterXiaoyyActivity_ViewBinding, CallCenterXiaoyyActivity callCenterXiaoyyActivity) {
        this.binding = callCenterXiaoyyActivity_ViewBinding;
        this.activity = callCenterXiaoyyActivity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base lets a quick double tap through once.
        this.activity.onClick(view);
    }
}
