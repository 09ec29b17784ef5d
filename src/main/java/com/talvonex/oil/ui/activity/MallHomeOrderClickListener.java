/*
 * Routes a tap on the mall home order entry: a user with no stored uid is sent to login, otherwise
 * the mall order list opens with a type extra of 2.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.me.MallOrderActivity;

class MallHomeOrderClickListener implements View.OnClickListener {
    final MallHomeActivity activity;

    MallHomeOrderClickListener(MallHomeActivity mallHomeActivity) {
        this.activity = mallHomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // An absent uid reads as the empty default, so a missing uid and a blank uid both count as
        // logged out.
        if (this.activity.preferences.getString("uid", "").equalsIgnoreCase("")) {
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        } else {
            this.activity.startActivity(new Intent(this.activity, MallOrderActivity.class).putExtra("type", 2));
        }
    }
}
