/*
 * Click handler for Mallfragment that opens CallCenterXiaoyyActivity, building the Intent from the
 * fragment's context field and starting it through the fragment; the clicked view is ignored.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.me.CallCenterXiaoyyActivity;

class CallCenterClickListener implements View.OnClickListener {
    final Mallfragment fragment;

    CallCenterClickListener(Mallfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.context, CallCenterXiaoyyActivity.class));
    }
}
