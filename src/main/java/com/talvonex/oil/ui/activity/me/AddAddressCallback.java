/*
 * Handles the server's reply to a request that adds a delivery address. It first clears the
 * activity's loading indicator, then reads the JSON "success" flag. On success it shows a toast
 * and closes the screen. On failure it maps known error codes to messages, or starts re-login.
 * Network failures get a generic toast.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

/**
 * 新增收货地址
 */

class AddAddressCallback extends HttpCallback {
    /**
     * Screen that issued the request; each outcome updates or closes it.
     */
    final AddAddressXiaoyyActivity activity;

    AddAddressCallback(AddAddressXiaoyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String t) {
        // Runs before parsing, so the loading indicator is cleared whatever the reply holds.
        activity.dismissLoading();
        Logger.info("新增收货地址：" + t);
        JSONObject jo = JSON.parseObject(t);
        if (jo.getBooleanValue("success")) {
            ToastMaker.showShortToast("添加地址成功");
            activity.finish();
        } else {
            // Each branch re-reads errorCode. A code outside the five listed shows nothing, and
            // the screen stays open.
            if ("1001".equals(jo.getString("errorCode"))) {
                ToastMaker.showShortToast("地址只能包含中文,数字,字码以及'-'");
            } else if ("1003".equals(jo.getString("errorCode"))) {
                ToastMaker.showShortToast("收货信息填写不完整");
            } else if ("1004".equals(jo.getString("errorCode"))) {
                ToastMaker.showShortToast("收货信息已存在");
            } else if ("9998".equals(jo.getString("errorCode"))) {
                // Code 9998 starts the re-login flow and closes this screen, so the form is not
                // kept.
                new ReLoginHelper(activity).start();
                activity.finish();
            } else if ("9999".equals(jo.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            }
        }

    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
