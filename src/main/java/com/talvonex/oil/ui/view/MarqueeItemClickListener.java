/*
 * Binds one marquee item view to the MarqueeView's item listener, reporting that item's position
 * and TextView on click.
 */
package com.talvonex.oil.ui.view;

import android.view.View;
import android.widget.TextView;

class MarqueeItemClickListener implements View.OnClickListener {
   final MarqueeView marquee;
   final int position;
   final TextView textView;

   MarqueeItemClickListener(MarqueeView marquee, int position, TextView textView) {
      this.marquee = marquee;
      this.position = position;
      this.textView = textView;
   }

   public void onClick(View view) {
      // The listener is read at click time, so one set after binding still applies; if none is
      // set, the click does nothing.
      if(marquee.onItemClickListener != null) {
         marquee.onItemClickListener.onItemClick(position, textView);
      }

   }
}
