/*
 * A DialogCallBack whose button and cancel methods do nothing, for dialogs where no reaction to
 * their buttons is needed.
 */
package com.talvonex.oil.ui.view;

import android.app.Dialog;

class NoOpDialogCallback implements DialogMaker.DialogCallBack {
   final CustomShareBoard board;

   NoOpDialogCallback(CustomShareBoard board) {
      this.board = board;
   }

   public void onButtonClicked(Dialog dialog, int which, Object data) {
   }

   public void onCancelDialog(Dialog dialog, Object data) {
   }
}
