/*
 * When the keyboard's done action fires with a SKU selected, clamps the typed quantity into the
 * range 1 to the SKU's stock. It rewrites the field if the value was clamped and then refreshes
 * the quantity buttons. Every path returns false, so the default editor-action handling still
 * runs.
 */
package com.talvonex.oil.ui.view;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SkuQuantityEditorActionListener implements TextView.OnEditorActionListener {
   final ProductSkuDialog dialog;

   SkuQuantityEditorActionListener(ProductSkuDialog dialog) {
      this.dialog = dialog;
   }

   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      if(actionId == EditorInfo.IME_ACTION_DONE && this.dialog.selectedSku != null) {
         String input = this.dialog.etSkuQuantityInput.getText().toString();
         if(TextUtils.isEmpty(input)) {
            return false;
         } else {
            int quantity = Integer.parseInt(input);
            if(quantity <= 1) {
               this.dialog.etSkuQuantityInput.setText("1");
               this.dialog.etSkuQuantityInput.setSelection(1);
               this.dialog.updateQuantityOperator(1);
            } else if(quantity >= this.dialog.selectedSku.getStockQuantity()) {
               String stockText = String.valueOf(this.dialog.selectedSku.getStockQuantity());
               this.dialog.etSkuQuantityInput.setText(stockText);
               this.dialog.etSkuQuantityInput.setSelection(stockText.length());
               this.dialog.updateQuantityOperator(this.dialog.selectedSku.getStockQuantity());
            } else {
               // In-range values are kept as typed, and only the cursor is moved to the end.
               this.dialog.etSkuQuantityInput.setSelection(input.length());
               this.dialog.updateQuantityOperator(quantity);
            }

            return false;
         }
      } else {
         return false;
      }
   }
}
