/*
 * Closes the SKU dialog on click without calling its callback, so nothing is added.
 */
package com.talvonex.oil.ui.view;

import android.view.View;

class SkuDialogDismissListener implements View.OnClickListener {
   final ProductSkuDialog dialog;

   SkuDialogDismissListener(ProductSkuDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
