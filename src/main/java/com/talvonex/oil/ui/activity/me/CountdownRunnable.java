/*
 * Background loop that counts countdownSeconds down once a second and posts tick 10 to
 * countdownHandler until countingDown turns false.
 */
package com.talvonex.oil.ui.activity.me;

class CountdownRunnable implements Runnable {

    final CashInActivity activity;

    CountdownRunnable(CashInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.countingDown) {

            // The decrement comes first, so a count that starts at 60 first shows 59s.
            --activity.countdownSeconds;
            activity.countdownHandler.sendEmptyMessage(10);
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
            }
        }
    }
}
