/*
 * Order button handler for Mallfragment. It reads the stored uid from the fragment's prefs and
 * opens LoginActivity when the uid is empty, otherwise MallOrderActivity with type 2.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.LoginActivity;
import com.talvonex.oil.ui.activity.me.MallOrderActivity;

class MallOrderClickListener implements View.OnClickListener {
    final Mallfragment fragment;

    MallOrderClickListener(Mallfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // An absent uid defaults to empty, so it also leads to login.
        if (fragment.prefs.getString("uid", "").equalsIgnoreCase("")) {
            fragment.startActivity(new Intent(fragment.context, LoginActivity.class));
        } else {
            fragment.startActivity(new Intent(fragment.context, MallOrderActivity.class).putExtra("type", 2));
        }
    }
}
