/*
 * Handles the reply to an order-changing request from the order details screen. It dismisses
 * loading and parses the JSON reply. On success it toasts the action name, returns RESULT_OK and
 * closes the screen. Error code 9999 and all other failures each get their own toast.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

/**
 * 订单修改，title 为操作名称
 */

class EditOrderCallback extends HttpCallback {
    final MallOrderDetailsActivity activity;
    /**
     * Action name used as the prefix of the success toast, e.g. title "X" shows "X成功".
     */
    final String title;

    EditOrderCallback(MallOrderDetailsActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onResponse(String result) {
        activity.dismissLoading();
        Logger.debug("7.订单详情修改" + result);
        JSONObject jo = JSON.parseObject(result);
        if (jo.getBooleanValue("success")) {
            jo.getJSONObject("map");
            ToastMaker.showShortToast(title + "成功");
            // Reports RESULT_OK to the activity that started this one for a result, before finish
            // closes the screen.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            if ("9999".equals(jo.getString("errorCode"))) {
                ToastMaker.showShortToast("系统错误");
            } else {
                ToastMaker.showShortToast("服务器异常");
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
