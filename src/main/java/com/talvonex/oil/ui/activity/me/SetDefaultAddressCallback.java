/*
 * Handles the reply to making an address the default on AddressManageActivity. Success shows a
 * toast and reloads the list through loadAddressList; errorCode 9998 starts ReLoginHelper and
 * closes the screen, and 9999 shows a system-error toast.
 */
package com.talvonex.oil.ui.activity.me;

import okhttp3.Call;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.ui.view.ToastMaker;

//设置默认的收货地址
class SetDefaultAddressCallback extends HttpCallback {

    final AddressManageActivity activity;

    SetDefaultAddressCallback(AddressManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.dismissLoading();
        Logger.log("设置默认地址：" + response);
        JSONObject data = JSON.parseObject(response);
        if (data.getBooleanValue("success")) {
            ToastMaker.showShortToast("设置默认地址成功");
            // Reloading lets the list show the default address as the server now returns it.
            activity.loadAddressList();
        } else {
            // Codes other than 9998 and 9999, or a missing code, pass with no message.
            if ("9998".equals(data.getString("errorCode"))) {
                new ReLoginHelper(activity).start();
                activity.finish();
            } else if ("9999".equals(data.getString("errorCode"))) {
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
