/*
 * Turns each message 10 from the countdown into a change to the SMS code button. While seconds
 * remain, the button stays disabled and shows them; at zero or below it sets countdownState to 1
 * and hands over to onCountdownFinish.
 */
package com.talvonex.oil.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.talvonex.oil.R;

class InvestCountdownHandler extends Handler {

    final InvestActivity activity;

    InvestCountdownHandler(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 10) {
            // The counter is decremented before each message, so at zero the finish path runs
            // instead of showing "0 秒".
            if (activity.countdownSeconds <= 0) {
                activity.countdownState = 1;
                activity.onCountdownFinish();
            } else {
                //设置按钮的文字及状态
                activity.smsCodeButton.setEnabled(false);
                activity.smsCodeButton.setTextColor(activity.getResources().getColor(R.color.sms_ss));
                activity.smsCodeButton.setText(activity.countdownSeconds + " 秒");
            }
        }
    }
}
