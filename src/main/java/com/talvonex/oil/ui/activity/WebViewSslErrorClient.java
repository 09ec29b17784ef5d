/*
 * WebViewActivity's WebClient variant that cancels the request on any SSL error, so a page with a
 * certificate error stops loading.
 */
package com.talvonex.oil.ui.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

class WebViewSslErrorClient extends WebViewActivity.WebClient {
  final WebViewActivity activity;

  WebViewSslErrorClient(WebViewActivity activity) {
    // activity.super() is needed because WebClient is an inner class of WebViewActivity.
    activity.super();
    this.activity = activity;
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    handler.cancel();
  }
}
