/*
 * Popup dismiss callback that sets the product detail fragment's window alpha back to 1, full
 * opacity, once the popup closes.
 */
package com.talvonex.oil.ui.fragment;

import android.widget.PopupWindow;

class ProductDetailDismissListener implements  PopupWindow.OnDismissListener {

  final ProductDetailProjectFragment productFragment;

  ProductDetailDismissListener(ProductDetailProjectFragment productFragment) {
    this.productFragment = productFragment;
  }

  @Override
  public void onDismiss() {
    productFragment.setWindowAlpha(1f);
  }
}
