/*
 * Runs on its own thread, lowering LoginActivity.countdown by one and sending message 10 to
 * countdownHandler about once a second until countingDown is cleared.
 */
package com.talvonex.oil.ui.activity;

//多线程倒计时，记得释放资源
class CountdownRunnable implements Runnable {
    final LoginActivity activity;

    CountdownRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.countingDown) {
            activity.countdown--;
            activity.countdownHandler.sendEmptyMessage(10);
            try {
                Thread.sleep(1000);
            } catch (Exception ignored) {
            }
        }
    }
}
