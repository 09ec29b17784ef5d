/*
 * Applies each countdown tick from CountdownRunnable on this handler's thread: above zero it
 * disables tvGetyzm and shows the remaining seconds in red, and at zero or below it sets
 * getCodeStatus to 1 and resets the button.
 */
package com.talvonex.oil.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.talvonex.oil.R;

//倒计时控制
class LoginCountdownHandler extends Handler {
    final LoginActivity activity;

    LoginCountdownHandler(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 10) {
            if (activity.countdown <= 0) {
                activity.getCodeStatus = 1;
                activity.resetGetCodeButton();
            } else {
                activity.tvGetyzm.setEnabled(false);
                activity.tvGetyzm.setTextColor(activity.getResources().getColor(R.color.text_red));
                activity.tvGetyzm.setText(activity.countdown + "秒  ");
            }
        }
    }
}
