/*
 * Parses the floating-popup reply, copies the first sysBanner entry's image, title, id and
 * location onto MainActivity, then shows the popup a second later through FloatPopupRunnable;
 * BannerClickListener reads the same fields.
 */
package com.talvonex.oil.ui.activity;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.Mainpopupwindow;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

class FloatPopupCallback extends HttpCallback {
    final MainActivity activity;

    FloatPopupCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.debug("--->显示悬浮框的活动：" + response);
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            JSONObject map = json.getJSONObject("map");
            // A missing or empty sysBanner array leaves the popup fields unchanged and shows
            // nothing.
            if (map.getJSONArray("sysBanner") != null) {
                JSONArray json1 = map.getJSONArray("sysBanner");
                if (json1.size() != 0) {
                    Mainpopupwindow mp = JSON.parseArray(json1.toJSONString(), Mainpopupwindow.class).get(0);
                    activity.popupImgUrl = mp.getImgUrl();
                    activity.popupTitle = mp.getTitle();
                    activity.popupId = mp.getId();
                    activity.popupLocation = mp.getLocation();
                    // new Handler() binds to the looper of the thread running this callback, so
                    // the popup is shown on that thread 1000 ms later.
                    new Handler().postDelayed(new FloatPopupRunnable(this), 1000);
                }
            }
        } else if (!"9998".equals(json.getString("errorCode"))) {
            // Reached when success is false and errorCode is not 9998; a 9998 failure shows
            // nothing at all.
            ToastMaker.showShortToast("服务器异常");
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        Logger.info("--->进行中的活动：获取失败！");
        ToastMaker.showShortToast("请检查网络");
    }
}
