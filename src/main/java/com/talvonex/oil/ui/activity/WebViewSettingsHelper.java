/*
 * Wraps a WebViewActivity's WebSettings; setOverviewMode turns load-with-overview-mode on or off,
 * which zooms a page out to fit its width to the screen.
 */
package com.talvonex.oil.ui.activity;

import android.webkit.WebSettings;

class WebViewSettingsHelper {
  final WebViewActivity activity;
  final WebSettings settings;

  WebViewSettingsHelper(WebViewActivity activity, WebSettings settings) {
    this.activity = activity;
    this.settings = settings;
  }

  public void setOverviewMode(boolean enabled) {
    settings.setLoadWithOverviewMode(enabled);
  }
}
