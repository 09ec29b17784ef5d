/*
 * Drives the forgot-password countdown from a background thread: while the activity's isCounting
 * flag stays set, it lowers countdown by one and posts message 10 roughly once per second.
 */
package com.talvonex.oil.ui.activity;

class ForgetPswCountdownRunnable implements Runnable {
        final ForgetPswActivity activity;

        ForgetPswCountdownRunnable(ForgetPswActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            while (activity.isCounting) {
               activity.countdown--;
                activity.handler.sendEmptyMessage(10);

                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
            }
        }
    }
