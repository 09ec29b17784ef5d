/*
 * Dismisses the dialog it was built with on click, and notifies no callback.
 */
package com.talvonex.oil.ui.view;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
   final Dialog dialog;

   DialogDismissClickListener(Dialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
