package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced call center listener for the call-phone link; it forwards the tap to onClick.
 */
class CallCenterCallPhoneClickListener extends DebouncingOnClickListener {
    final CallCenterXiaoyyActivity_ViewBinding binding;
    final CallCenterXiaoyyActivity activity;

    CallCenterCallPhoneClickListener(CallCenterXiaoyyActivity_ViewBinding callCenterXiaoyyActivity_ViewBinding, CallCenterXiaoyyActivity callCenterXiaoyyActivity) {
        this.binding = callCenterXiaoyyActivity_ViewBinding;
        this.activity = callCenterXiaoyyActivity;
    }

    /**
     * A tap in the same main-loop pass as any other debounced tap is dropped before it reaches
     * onClick.
     */
    @Override
    public void doClick(View view) {
        // New views need a branch in onClick, or the tap does nothing.
        this.activity.onClick(view);
    }
}
