/*
 * Checks the typed quantity against the selected SKU's stock. If it fits, it hands the SKU and
 * quantity to the dialog's callback, marks that SKU in the list and closes the dialog.
 */
package com.talvonex.oil.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talvonex.oil.util.ToastUtil;

class SkuAddToCartClickListener implements View.OnClickListener {
   final ProductSkuDialog dialog;

   SkuAddToCartClickListener(ProductSkuDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      String input = this.dialog.etSkuQuantityInput.getText().toString();
      if(TextUtils.isEmpty(input)) {
         ToastUtil.show("数量不能为空");
      } else {
         int quantity = Integer.parseInt(input);
         // Accepts any value from 1 up to the stock, inclusive: with stock 5, typing 5 passes,
         // while 6 or 0 shows the stock toast.
         if(quantity > 0 && quantity <= this.dialog.selectedSku.getStockQuantity()) {
            this.dialog.callback.onAdded(this.dialog.selectedSku, quantity);
            this.dialog.scrollSkuList.setSelectedSku(this.dialog.selectedSku);
            this.dialog.dismiss();
         } else {
            Toast.makeText(this.dialog.getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
         }
      }
   }
}
