/*
 * Turns each countdown tick (message 10) into a button update on the thread that created the
 * handler: it shows the remaining seconds on the get-code button, or resets the button once the
 * count runs out.
 */
package com.talvonex.oil.ui.activity;

import android.os.Handler;
import android.os.Message;

class ForgetPswCountdownHandler extends Handler {
        final ForgetPswActivity activity;

        ForgetPswCountdownHandler(ForgetPswActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10) {
                // A count of zero or below ends the countdown, setting countdownStatus to 1 before
                // the reset.
                if (activity.countdown<=0){
                    activity.countdownStatus = 1;
                    activity.resetGetCodeButton();
                }else{
                    activity.tvGetyzm.setEnabled(false);
                    activity.tvGetyzm.setText("发送("+activity.countdown+")秒");
                }
            }
        }
    }
