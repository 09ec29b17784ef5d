/*
 * Forwards a click to the DialogCallBack as button index 2, together with the dialog and the
 * caller's data object. Dismissing the dialog is left to the callback.
 */
package com.talvonex.oil.ui.view;

import android.app.Dialog;
import android.view.View;

final class DialogButtonTwoClickListener implements View.OnClickListener {
   final DialogMaker.DialogCallBack callback;
   final Dialog dialog;
   final Object data;

   DialogButtonTwoClickListener(DialogMaker.DialogCallBack callback, Dialog dialog, Object data) {
      this.callback = callback;
      this.dialog = dialog;
      this.data = data;
   }

   public void onClick(View view) {
      this.callback.onButtonClicked(this.dialog, 2, this.data);
   }
}
