/*
 * Waits for the first layout pass so the marquee starts with the view's real measured width.
 */
package com.talvonex.oil.ui.view;

import android.view.ViewTreeObserver;

class MarqueeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   final MarqueeView view;
   final String text;

   MarqueeLayoutListener(MarqueeView view, String text) {
      this.view = view;
      this.text = text;
   }

   public void onGlobalLayout() {
      // Removing the listener on its first call stops later layout passes from restarting the
      // marquee.
      view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      view.startWithFixedWidth(text, view.getWidth());
   }
}
