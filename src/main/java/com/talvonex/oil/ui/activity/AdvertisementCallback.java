/*
 * Handles the splash-screen advertisement request for WellcomeAct, and each way the request ends
 * replaces the splash screen with the next activity after marking the ad as handled. A successful
 * response whose "map" has any entry opens AdverActivity with the image URL, location and title
 * from "sysBanner" as extras. An empty map, a false "success" flag or a network error opens
 * MainActivity instead.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

class AdvertisementCallback extends HttpCallback {
  final WellcomeAct activity;

  AdvertisementCallback(WellcomeAct act) {
    this.activity = act;
  }

  @Override
  public void onResponse(String json) {
    Logger.log("--->启动页广告startAdvertisement：" + json);
    // Set before parsing, so WellcomeCheckRunnable, which only calls enterMain while adLoaded is
    // false, does not also navigate once this response has arrived.
    activity.adLoaded = true;
    JSONObject jsonObject = JSON.parseObject(json);
    if (jsonObject.getBooleanValue("success")) {
      //广告获取成功！
      JSONObject map = jsonObject.getJSONObject("map");
      // Any entry in the map counts as an ad, and the banner fields are then read from its
      // "sysBanner" object.
      if (map.size() > 0) {
        JSONObject sysBanner = map.getJSONObject("sysBanner");
        String imgUrl = sysBanner.getString("imgUrl");
        String location = sysBanner.getString("location");
        String title = sysBanner.getString("title");
        activity.startActivity(new Intent(activity, AdverActivity.class)
                .putExtra("imgUrl", imgUrl)
                .putExtra("location", location)
                .putExtra("title", title));
        // finish() takes the splash screen off the back stack, so Back from the next screen does
        // not return to it.
        activity.finish();
      } else {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
      }
    } else {
      //广告获取失败
      activity.startActivity(new Intent(activity, MainActivity.class));
      activity.finish();
    }
  }

  @Override
  public void onError(okhttp3.Call request, Exception e) {
    Logger.log("--->启动页广告startAdvertisement获取失败！");
    // Also marked on failure, so the splash check does not navigate a second time after this
    // callback has opened MainActivity.
    activity.adLoaded = true;
    ToastMaker.showShortToast("网络异常");
    activity.startActivity(new Intent(activity, MainActivity.class));
    activity.finish();
  }
}
