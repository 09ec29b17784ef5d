package com.talvonex.oil.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talvonex.oil.global.LocalApplication;

import java.util.Timer;

/** A "get code" button that counts down from {@link #time} and then reads textbefore again. */
public class TimeButton extends TextView {
    String textbefore = "获取验证码";
    String textafter = "重新获取";
    long time;
    final Handler handler = new TimeButtonHandler(this);
    private Timer timer;

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Disables the button and ticks once a second for the given milliseconds. */
    public void startCountdown(long millis) {
        // Holds the milliseconds still left.
        time = millis;
        setEnabled(false);
        LocalApplication.countdownFlag = 2;
        // Starting again replaces this field, so call clearTimer first on a running countdown.
        timer = new Timer();
        // A delay of 0 makes the first tick run at once, then one every 1000 ms.
        timer.schedule(new TimeButtonTask(this), 0, 1000);
    }

    void clearTimer() {
        // A null timer means no countdown is running, so a second call does nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
