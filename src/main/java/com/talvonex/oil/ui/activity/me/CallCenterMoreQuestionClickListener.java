/*
 * Passes a click on the more-questions control to CallCenterXiaoyyActivity.onClick with the
 * clicked view, the method shared by the call center's back, call-phone and online-service
 * listeners.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallCenterMoreQuestionClickListener extends DebouncingOnClickListener {
    final CallCenterXiaoyyActivity_ViewBinding binding;
    final CallCenterXiaoyyActivity activity;

    CallCenterMoreQuestionClickListener(CallCenterXiaoyyActivity_ViewBinding callCenterXiaoyyActivity_ViewBinding, CallCenterXiaoyyActivity callCenterXiaoyyActivity) {
        this.binding = callCenterXiaoyyActivity_ViewBinding;
        this.activity = callCenterXiaoyyActivity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base lets a quick double tap through once.
        this.activity.onClick(view);
    }
}
