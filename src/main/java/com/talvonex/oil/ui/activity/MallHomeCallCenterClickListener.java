/*
 * Opens the call-center screen from the mall home screen on click, using an explicit Intent that
 * carries no extras, so the new screen gets no data from this one.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.me.CallCenterXiaoyyActivity;

class MallHomeCallCenterClickListener implements View.OnClickListener {
    final MallHomeActivity activity;

    MallHomeCallCenterClickListener(MallHomeActivity mallHomeActivity) {
        this.activity = mallHomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, CallCenterXiaoyyActivity.class));
    }
}
