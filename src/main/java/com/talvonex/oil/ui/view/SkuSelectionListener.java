/*
 * Keeps the SKU dialog in step with the attribute picker. Losing a full selection clears
 * selectedSku, shows the product's image and total stock, prompts for the first unselected
 * attribute and disables submit. Completing a selection stores the SKU, lists its attribute
 * values, shows its price and stock, and enables submit. Both paths then refresh the quantity
 * buttons from the number currently in the field.
 */
package com.talvonex.oil.ui.view;

import android.text.TextUtils;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.view.OnSkuListener;

import java.util.List;

class SkuSelectionListener implements OnSkuListener {
   final ProductSkuDialog dialog;

   SkuSelectionListener(ProductSkuDialog dialog) {
      this.dialog = dialog;
   }

   public void onUnselected(SkuAttribute attribute) {
      this.dialog.selectedSku = null;
      com.bumptech.glide.Glide.with(this.dialog.context).load(this.dialog.product.getMainImage()).centerCrop().into(this.dialog.ivSkuLogo);
      this.dialog.tvSkuQuantity.setText(String.format(this.dialog.stockQuantityFormat, this.dialog.product.getStockQuantity()));
      String attributeName = this.dialog.scrollSkuList.getFirstUnelectedAttributeName();
      this.dialog.tvSkuInfo.setText("请选择：" + attributeName);
      this.dialog.btnSubmit.setEnabled(false);
      String input = this.dialog.etSkuQuantityInput.getText().toString();
      // An empty field counts as quantity 0 when the quantity buttons are refreshed.
      if(!TextUtils.isEmpty(input)) {
         this.dialog.updateQuantityOperator(Integer.parseInt(input));
      } else {
         this.dialog.updateQuantityOperator(0);
      }

   }

   public void onSelect(SkuAttribute attribute) {
      // A partial selection only updates the prompt with the next attribute still to be chosen.
      String attributeName = this.dialog.scrollSkuList.getFirstUnelectedAttributeName();
      this.dialog.tvSkuInfo.setText("请选择：" + attributeName);
   }

   public void onSkuSelected(Sku sku) {
      this.dialog.selectedSku = sku;
      com.bumptech.glide.Glide.with(this.dialog.context).load(this.dialog.product.getMainImage()).centerCrop().into(this.dialog.ivSkuLogo);
      List<SkuAttribute> attributes = this.dialog.selectedSku.getAttributes();
      StringBuilder builder = new StringBuilder();

      // Each value is quoted, and values are joined with a full-width space, so Red and XL read as
      // "Red", then that space, then "XL".
      for(int i = 0; i < attributes.size(); ++i) {
         if(i != 0) {
            builder.append("　");
         }

         builder.append("\"" + attributes.get(i).getValue() + "\"");
      }

      this.dialog.tvSkuSellingPrice.setText(String.format(this.dialog.priceFormat, this.dialog.selectedSku.getSellingPrice()));
      this.dialog.tvSkuInfo.setText("已选：" + builder.toString());
      this.dialog.tvSkuQuantity.setText(String.format(this.dialog.stockQuantityFormat, this.dialog.selectedSku.getStockQuantity()));
      this.dialog.btnSubmit.setEnabled(true);
      String input = this.dialog.etSkuQuantityInput.getText().toString();
      if(!TextUtils.isEmpty(input)) {
         this.dialog.updateQuantityOperator(Integer.parseInt(input));
      } else {
         this.dialog.updateQuantityOperator(0);
      }

   }
}
