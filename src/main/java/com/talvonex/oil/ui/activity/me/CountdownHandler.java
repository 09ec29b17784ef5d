/*
 * Redraws CashInActivity's send-code button from the tick messages that CountdownRunnable posts.
 * It shows the remaining seconds while counting and calls resetCountdown once the count reaches
 * zero.
 */
package com.talvonex.oil.ui.activity.me;

import android.os.Handler;
import android.os.Message;

import com.talvonex.oil.R;

class CountdownHandler extends Handler {

    final CashInActivity activity;

    CountdownHandler(CashInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10:
                // Zero or below ends the count, and countdownState becomes 1 before resetCountdown
                // runs.
                if (activity.countdownSeconds <= 0) {
                    activity.countdownState = 1;
                    activity.resetCountdown();
                } else {
                    activity.btnSendCode.setEnabled(false);
                    activity.btnSendCode.setTextColor(activity.getResources().getColor(
                            R.color.sms));
                    activity.btnSendCode.setBackgroundResource(R.color.sms_ss);
                    // For example, countdownSeconds 45 shows "45s".
                    activity.btnSendCode.setText(activity.countdownSeconds + "s");
                }
                break;
            default:
                break;
        }
    }
}
