/*
 * Counts the activity's countdownSeconds down by one about every second while isCountingDown stays
 * true, sending message 10 to countdownHandler after each step so the button update runs on that
 * handler's thread.
 */
package com.talvonex.oil.ui.activity;

class CountdownTask implements Runnable {

    final InvestActivity activity;

    CountdownTask(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.isCountingDown) {
            activity.countdownSeconds--;
            activity.countdownHandler.sendEmptyMessage(10);
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
            }
        }
    }
}
