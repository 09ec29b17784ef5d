/*
 * Holds an activity and a string resource id, so that ToastMaker.showShortToastNow can be queued
 * and run later as a Runnable.
 */
package com.talvonex.oil.ui.view;

import android.app.Activity;

final class ShowToastResIdRunnable implements Runnable {
   final Activity activity;
   final int resId;

   ShowToastResIdRunnable(Activity activity, int resId) {
      this.activity = activity;
      this.resId = resId;
   }

   public void run() {
      ToastMaker.showShortToastNow(activity, resId);
   }
}
