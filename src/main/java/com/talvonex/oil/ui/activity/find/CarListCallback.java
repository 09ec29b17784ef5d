/*
 * Applies the car list reply to CarBreakXiaoyyActivity. On success, the activity's cars array is
 * cleared and refilled from map.list, and the adapter is notified. Error code 9998 starts
 * ReLoginHelper and closes the list screen. Any other failure, or a network error, shows a toast.
 */
package com.talvonex.oil.ui.activity.find;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

/** Lists the user's cars; a lost session asks for a login. */
class CarListCallback extends HttpCallback {
    final CarBreakXiaoyyActivity activity;

    CarListCallback(CarBreakXiaoyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject result = JSON.parseObject(response);
        if (result.getBooleanValue("success")) {
            activity.cars.clear();
            // Clearing before adding keeps the repeated loads from onResume from stacking
            // duplicate rows.
            activity.cars.addAll(result.getJSONObject("map").getJSONArray("list"));
            activity.adapter.notifyDataChanged();
        } else if ("9998".equals(result.getString("errorCode"))) {
            new ReLoginHelper(activity).start();
            // The list screen is closed so the login flow is what the user sees next.
            activity.finish();
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
