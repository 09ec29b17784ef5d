/*
 * Closes the share board's popupWindow when the attached view is clicked, and does nothing else.
 */
package com.talvonex.oil.ui.view;

import android.view.View;

class CouponPopupCloseClickListener implements View.OnClickListener {
   final CustomShareBoard board;

   CouponPopupCloseClickListener(CustomShareBoard board) {
      this.board = board;
   }

   public void onClick(View view) {
      this.board.popupWindow.dismiss();
   }
}
