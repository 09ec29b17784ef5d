/*
 * Handles the balance reply. On success it reads "balance" from the "map" object, stores it on the
 * activity and shows it formatted. Any failure shows the same generic toast, and network errors
 * show a connectivity toast. Neither path here touches a loading indicator.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

/**
 * 余额明细请求
 */

class MeBalanceCallback extends HttpCallback {
    final MeBalanceActivity activity;

    MeBalanceCallback(MeBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        Logger.info("29.余额明细：" + result);
        JSONObject jo = JSON
                .parseObject(result);
        if (jo.getBooleanValue("success")) {
            JSONObject jo2 = jo.getJSONObject("map");
            // Kept on the activity as a number as well as shown, so other code there can read the
            // raw value.
            activity.balance = jo2.getDoubleValue("balance");
            // AmountFormatter turns the stored double into the displayed text.
            activity.tvBalance.setText(AmountFormatter.format(activity.balance));

        } else {
            // The three branches give the same message, so the code value does not change what the
            // user sees.
            if ("9999".equals(jo.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else if ("9998".equals(jo.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
