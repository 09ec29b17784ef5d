/*
 * Each time the timer fires, sends message 1 to the button's handler, which performs the visible
 * update.
 */
package com.talvonex.oil.ui.view;

import java.util.TimerTask;

class TimeButtonTask extends TimerTask {
   final TimeButton button;

   TimeButtonTask(TimeButton button) {
      this.button = button;
   }

   public void run() {
      this.button.handler.sendEmptyMessage(1);
   }
}
