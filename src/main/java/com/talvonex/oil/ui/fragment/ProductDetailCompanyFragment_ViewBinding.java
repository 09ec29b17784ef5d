/*
 * Fills and clears the fragment's webView field for ButterKnife. The constructor looks the view up
 * by id and fails if it is missing or is not a WebView. unbind nulls both the field and the stored
 * target, so a second unbind throws.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class ProductDetailCompanyFragment_ViewBinding implements Unbinder {
  private ProductDetailCompanyFragment target;

  @UiThread
  public ProductDetailCompanyFragment_ViewBinding(ProductDetailCompanyFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_wvHtml, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailCompanyFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
