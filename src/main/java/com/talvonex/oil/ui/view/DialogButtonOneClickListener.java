/*
 * Forwards a click to the DialogCallBack as button index 1, together with the dialog and the
 * caller's data. It does not dismiss the dialog, so closing it is left to the callback.
 */
package com.talvonex.oil.ui.view;

import android.app.Dialog;
import android.view.View;

final class DialogButtonOneClickListener implements View.OnClickListener {
   final DialogMaker.DialogCallBack callback;
   final Dialog dialog;
   final Object data;

   DialogButtonOneClickListener(DialogMaker.DialogCallBack callback, Dialog dialog, Object data) {
      this.callback = callback;
      this.dialog = dialog;
      this.data = data;
   }

   public void onClick(View view) {
      this.callback.onButtonClicked(this.dialog, 1, this.data);
   }
}
