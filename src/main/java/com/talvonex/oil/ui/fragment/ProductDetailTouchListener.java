/*
 * Touch listener that closes the product detail fragment's popup on any touch and returns true, so
 * the event is consumed and goes no further.
 */
package com.talvonex.oil.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

class ProductDetailTouchListener implements View.OnTouchListener {

  final ProductDetailProjectFragment productFragment;

  ProductDetailTouchListener(ProductDetailProjectFragment productFragment) {
    this.productFragment = productFragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    productFragment.popupWindow.dismiss();
    return true;
  }
}
