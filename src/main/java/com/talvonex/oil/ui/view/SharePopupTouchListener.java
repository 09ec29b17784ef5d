/*
 * Closes the board's popupWindow on any touch and returns true, so the event is treated as
 * consumed.
 */
package com.talvonex.oil.ui.view;

import android.view.MotionEvent;
import android.view.View;

class SharePopupTouchListener implements View.OnTouchListener {
   final CustomShareBoard board;

   SharePopupTouchListener(CustomShareBoard board) {
      this.board = board;
   }

   public boolean onTouch(View view, MotionEvent event) {
      this.board.popupWindow.dismiss();
      return true;
   }
}
