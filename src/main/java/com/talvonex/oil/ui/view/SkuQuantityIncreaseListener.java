/*
 * Raises the quantity field by one per click while it is below the selected SKU's stock, moving
 * the cursor to the end and refreshing the dialog's quantity buttons.
 */
package com.talvonex.oil.ui.view;

import android.text.TextUtils;
import android.view.View;

class SkuQuantityIncreaseListener implements View.OnClickListener {
   final ProductSkuDialog dialog;

   SkuQuantityIncreaseListener(ProductSkuDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      String input = this.dialog.etSkuQuantityInput.getText().toString();
      // Nothing happens when the field is empty or no SKU is selected. With stock 3, a field
      // showing 2 becomes 3, and one showing 3 stays at 3.
      if(!TextUtils.isEmpty(input) && this.dialog.selectedSku != null) {
         int quantity = Integer.parseInt(input);
         if(quantity < this.dialog.selectedSku.getStockQuantity()) {
            int newQuantity = quantity + 1;
            String newText = String.valueOf(newQuantity);
            this.dialog.etSkuQuantityInput.setText(newText);
            this.dialog.etSkuQuantityInput.setSelection(newText.length());
            this.dialog.updateQuantityOperator(newQuantity);
         }

      }
   }
}
