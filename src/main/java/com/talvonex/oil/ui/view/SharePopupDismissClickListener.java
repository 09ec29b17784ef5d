package com.talvonex.oil.ui.view;

import android.view.View;

/**
 * Closes the share board's popup window on click.
 */
class SharePopupDismissClickListener implements View.OnClickListener {
   final CustomShareBoard board;

   SharePopupDismissClickListener(CustomShareBoard board) {
      this.board = board;
   }

   public void onClick(View view) {
      this.board.popupWindow.dismiss();
   }
}
