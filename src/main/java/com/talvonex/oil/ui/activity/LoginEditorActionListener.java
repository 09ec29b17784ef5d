/*
 * Starts a login when the password keyboard's Go action fires, hiding the soft keyboard first.
 */
package com.talvonex.oil.ui.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

//输入密码，登录触发事件
class LoginEditorActionListener implements TextView.OnEditorActionListener {
    final LoginActivity activity;

    LoginEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_GO is handled here; any other action id falls through untouched.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity
                    .etLoginPsw.getWindowToken(), 0); //强制隐藏键盘
            activity.login();
            // Returning true consumes the Go action; returning false for other actions leaves the
            // default handling in place.
            return true;
        }
        return false;
    }
}
