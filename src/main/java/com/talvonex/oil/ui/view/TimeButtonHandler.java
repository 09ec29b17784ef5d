/*
 * Runs one countdown tick on the handler's thread. At zero it re-enables the button, restores
 * textbefore, clears the timer and sets LocalApplication.countdownFlag to 1.
 */
package com.talvonex.oil.ui.view;

import android.os.Handler;
import android.os.Message;

import com.talvonex.oil.global.LocalApplication;

class TimeButtonHandler extends Handler {
   final TimeButton button;

   TimeButtonHandler(TimeButton button) {
      this.button = button;
   }

   public void handleMessage(Message message) {
      // The seconds are shown before being decremented: with time 3000 the ticks show 3, 2 and 1,
      // and the third tick ends the countdown.
      this.button.setText(this.button.textafter + "(" + this.button.time / 1000L + "秒)");
      this.button.time = this.button.time - 1000L;
      if(this.button.time <= 0L) {
         this.button.setEnabled(true);
         this.button.setText(this.button.textbefore);
         this.button.clearTimer();
         // Countdown has run out
         LocalApplication.countdownFlag = 1;
      }

   }
}
