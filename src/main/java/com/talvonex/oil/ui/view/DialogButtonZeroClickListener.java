/*
 * Reports a click to the DialogCallBack as button index 0, together with the dialog and the
 * caller's data.
 */
package com.talvonex.oil.ui.view;

import android.app.Dialog;
import android.view.View;

final class DialogButtonZeroClickListener implements View.OnClickListener {
   final DialogMaker.DialogCallBack callback;
   final Dialog dialog;
   final Object data;

   DialogButtonZeroClickListener(DialogMaker.DialogCallBack callback, Dialog dialog, Object data) {
      this.callback = callback;
      this.dialog = dialog;
      this.data = data;
   }

   public void onClick(View view) {
      // The callback runs before dismiss, so it is called while the dialog is still showing.
      this.callback.onButtonClicked(this.dialog, 0, this.data);
      this.dialog.dismiss();
   }
}
