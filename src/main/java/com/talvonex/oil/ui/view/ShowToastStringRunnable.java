/*
 * Holds an activity and message text, and when run shows them as a short toast through
 * ToastMaker.showShortToastNow.
 */
package com.talvonex.oil.ui.view;

import android.app.Activity;

final class ShowToastStringRunnable implements Runnable {
   final Activity activity;
   final String message;

   ShowToastStringRunnable(Activity activity, String message) {
      this.activity = activity;
      this.message = message;
   }

   public void run() {
      ToastMaker.showShortToastNow(activity, message);
   }
}
