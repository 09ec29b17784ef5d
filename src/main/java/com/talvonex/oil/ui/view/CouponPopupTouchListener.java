/*
 * Dismisses the board's popupWindow on any touch event, whether down, move or up, and returns true
 * so the event counts as consumed.
 */
package com.talvonex.oil.ui.view;

import android.view.MotionEvent;
import android.view.View;

class CouponPopupTouchListener implements View.OnTouchListener {
   final CustomShareBoard board;

   CouponPopupTouchListener(CustomShareBoard board) {
      this.board = board;
   }

   public boolean onTouch(View view, MotionEvent event) {
      this.board.popupWindow.dismiss();
      return true;
   }
}
