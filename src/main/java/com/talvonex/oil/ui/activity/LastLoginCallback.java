/*
 * Callback for WellcomeAct's last-login request; it only logs the response body, ignores errors
 * and changes no screen.
 */
package com.talvonex.oil.ui.activity;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;

class LastLoginCallback extends HttpCallback {
  final WellcomeAct activity;

  LastLoginCallback(WellcomeAct act) {
    this.activity = act;
  }

  @Override
  public void onResponse(String json) {
    Logger.e("最后一次登录--->POSTTIME：" + json);
  }

  @Override
  public void onError(okhttp3.Call request, Exception e) {
  }
}
