/*
 * Sends a tap on the new-user register control to the registration screen only when no uid is
 * stored in the application's shared preferences. If a uid is stored, it shows a toast instead and
 * stays on this screen.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.view.ToastMaker;

class NoviceRegisterClickListener implements View.OnClickListener {
    final NoviceRegisterActivity activity;

    NoviceRegisterClickListener(NoviceRegisterActivity noviceRegisterActivity) {
        this.activity = noviceRegisterActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        LocalApplication.getInstance();
        // An empty uid and an absent uid both count as not yet registered.
        if (LocalApplication.sharedPreferences.getString("uid", "").equalsIgnoreCase("")) {
            this.activity.startActivity(new Intent(this.activity, RegisterActivity.class));
        } else {
            ToastMaker.showShortToast("你的号码已注册过,请换个号码");
        }
    }
}
