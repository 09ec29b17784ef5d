/*
 * Holds a product fragment and its web view settings, and forwards one call: setOverviewMode
 * passes the flag straight to setLoadWithOverviewMode.
 */
package com.talvonex.oil.ui.fragment;

import android.webkit.WebSettings;

class WebSettingsWrapper {

  final ProductDetailCompanyFragment productFragment;
  final WebSettings webSettings;

  WebSettingsWrapper(ProductDetailCompanyFragment productFragment, WebSettings webSettings) {
    this.productFragment = productFragment;
    this.webSettings = webSettings;
  }

  public void setOverviewMode(boolean isMobile) {
    webSettings.setLoadWithOverviewMode(isMobile);
  }
}
