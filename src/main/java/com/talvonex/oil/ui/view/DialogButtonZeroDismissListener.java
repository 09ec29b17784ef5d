/*
 * On click, passes button index 0, the dialog and the caller's data to the DialogCallBack. It then
 * dismisses the dialog once the callback returns, so an exception thrown by the callback leaves
 * the dialog open.
 */
package com.talvonex.oil.ui.view;

import android.app.Dialog;
import android.view.View;

final class DialogButtonZeroDismissListener implements View.OnClickListener {
   final DialogMaker.DialogCallBack callback;
   final Dialog dialog;
   final Object data;

   DialogButtonZeroDismissListener(DialogMaker.DialogCallBack callback, Dialog dialog, Object data) {
      this.callback = callback;
      this.dialog = dialog;
      this.data = data;
   }

   public void onClick(View view) {
      this.callback.onButtonClicked(this.dialog, 0, this.data);
      this.dialog.dismiss();
   }
}
