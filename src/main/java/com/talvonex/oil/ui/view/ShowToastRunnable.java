/*
 * Captures a context, a message and a duration so that ToastMaker.showToast can run later as a
 * Runnable; the duration is passed through unchanged.
 */
package com.talvonex.oil.ui.view;

import android.content.Context;

final class ShowToastRunnable implements Runnable {
   final int duration;
   final Context context;
   final String message;

   ShowToastRunnable(Context context, String message, int duration) {
      this.context = context;
      this.message = message;
      this.duration = duration;
   }

   public void run() {
      ToastMaker.showToast(context, message, duration);
   }
}
