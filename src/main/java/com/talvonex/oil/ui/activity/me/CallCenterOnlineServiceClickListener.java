/*
 * Routes a click on the online-service control to CallCenterXiaoyyActivity.onClick with the
 * clicked view; the same method serves the call center's back, call-phone and more-question
 * listeners.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallCenterOnlineServiceClickListener extends DebouncingOnClickListener {
    final CallCenterXiaoyyActivity_ViewBinding binding;
    final CallCenterXiaoyyActivity activity;

    CallCenterOnlineServiceClickListener(CallCenterXiaoyyActivity_ViewBinding callCenterXiaoyyActivity_ViewBinding, CallCenterXiaoyyActivity callCenterXiaoyyActivity) {
        this.binding = callCenterXiaoyyActivity_ViewBinding;
        this.activity = callCenterXiaoyyActivity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base lets a quick double tap through once.
        this.activity.onClick(view);
    }
}
