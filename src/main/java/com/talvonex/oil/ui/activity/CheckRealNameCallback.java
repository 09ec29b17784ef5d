/*
 * Handles the real-name check for WebViewActivity and decides the next screen. If the response
 * succeeds and "realVerify" is "1", type picks the screen: 1 opens CashInActivity, 2 opens
 * CashOutXiaoyyActivity and 3 opens FourPartActivity. An unverified user sees a toast and is sent
 * to FourPartActivity. On a failed response, errorCode "9998" starts ReLoginHelper and any other
 * code shows a system-error toast, while a network error shows a network toast.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.activity.me.CashInActivity;
import com.talvonex.oil.ui.activity.me.CashOutXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.FourPartActivity;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

class CheckRealNameCallback extends HttpCallback {
  final WebViewActivity activity;
  /**
   * Chooses the destination after a verified check; a value other than 1, 2 or 3 opens nothing and
   * leaves the WebView open.
   */
  final int type;

  CheckRealNameCallback(WebViewActivity activity, int type) {
    this.activity = activity;
    this.type = type;
  }

  @Override
  public void onResponse(String json) {
    // Dismissed before any branch, so every response path hides the loading indicator.
    activity.dismissLoading();
    JSONObject jsonObject = JSON.parseObject(json);
    if (jsonObject.getBooleanValue("success")) {
      String realVerify = jsonObject.getJSONObject("map").getString("realVerify");
      if ("1".equals(realVerify)) {
        if (type == 1) {
          activity.startActivity(new Intent(activity, CashInActivity.class));
          activity.finish();
        } else if (type == 2) {
          activity.startActivity(new Intent(activity, CashOutXiaoyyActivity.class));
          activity.finish();
        } else if (type == 3) {
          activity.startActivity(new Intent(activity, FourPartActivity.class));
          activity.finish();
        }
      } else {
        ToastMaker.showShortToast("您还未实名认证");
        activity.startActivity(new Intent(activity, FourPartActivity.class));
        activity.finish();
      }
    } else {
      // "9999" and unknown codes show the same toast; only "9998" leads to a different action.
      if ("9999".equals(jsonObject.getString("errorCode"))) {
        ToastMaker.showShortToast("系统错误");
      } else if ("9998".equals(jsonObject.getString("errorCode"))) {
        new ReLoginHelper(activity).start();
      } else {
        ToastMaker.showShortToast("系统错误");
      }
    }
  }

  @Override
  public void onError(Call request, Exception e) {
    activity.dismissLoading();
    ToastMaker.showShortToast("请检查网络");
  }
}
