/*
 * Passes a cancel event to DialogCallBack.onCancelDialog with the stored data, casting the
 * DialogInterface to Dialog.
 */
package com.talvonex.oil.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;

final class DialogCancelNotifyListener implements DialogInterface.OnCancelListener {
   final DialogMaker.DialogCallBack callback;
   final Object data;

   DialogCancelNotifyListener(DialogMaker.DialogCallBack callback, Object data) {
      this.callback = callback;
      this.data = data;
   }

   public void onCancel(DialogInterface dialogInterface) {
      // With no callback set, the cancel is ignored.
      if(this.callback != null) {
         this.callback.onCancelDialog((Dialog)dialogInterface, this.data);
      }

   }
}
