/*
 * start ends the stored session and opens the login screen: it clears the login flag and user keys
 * in shared preferences, has the application refresh its user state from them, then starts
 * LoginActivity from the given context.
 */
package com.talvonex.oil.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.LoginActivity;

/** Runs when the server says the session is gone (code 9998): forgets it and asks for a login. */
public class ReLoginHelper {
    private final Context context;

    public ReLoginHelper(Context context) {
        this.context = context;
    }

    public void start() {
        LocalApplication.sharedPreferences.edit().putBoolean("login", false).remove("uid").remove("token")
                .remove("phone").remove("realVerify").remove("recommCodes").remove("avatar_url").commit();
        LocalApplication.getInstance().refreshUserState();
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
