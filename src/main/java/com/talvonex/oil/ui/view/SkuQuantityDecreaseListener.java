/*
 * Lowers the quantity field by one on click, keeps the cursor at the end and lets the dialog
 * refresh its quantity buttons.
 */
package com.talvonex.oil.ui.view;

import android.text.TextUtils;
import android.view.View;

class SkuQuantityDecreaseListener implements View.OnClickListener {
   final ProductSkuDialog dialog;

   SkuQuantityDecreaseListener(ProductSkuDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      String input = this.dialog.etSkuQuantityInput.getText().toString();
      if(!TextUtils.isEmpty(input)) {
         int quantity = Integer.parseInt(input);
         // The quantity never drops below 1: at 1 the click changes nothing, and an empty field is
         // left as it is.
         if(quantity > 1) {
            int newQuantity = quantity - 1;
            String newText = String.valueOf(newQuantity);
            this.dialog.etSkuQuantityInput.setText(newText);
            this.dialog.etSkuQuantityInput.setSelection(newText.length());
            this.dialog.updateQuantityOperator(newQuantity);
         }

      }
   }
}
