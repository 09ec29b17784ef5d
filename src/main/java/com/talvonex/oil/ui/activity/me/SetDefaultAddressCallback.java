package com.talvonex.oil.ui.activity.me;

import c.k;
import com.alibaba.a.a_2;
import com.alibaba.a.e;
import com.talvonex.oil.network.http.callback.HttpCallback;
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
        activity.dismissProgress();
        Logger.log("设置默认地址：" + response);
        e data = a_2.b(response);
        if (data.f("success")) {
            ToastMaker.showShortToast("设置默认地址成功");
            // The whole list is reloaded from the server so the default marker matches the server.
            activity.loadAddressList();
        } else {
            // 9998 sends the user to log in again and closes this screen; any code other than 9998
            // or 9999 shows nothing.
            if ("9998".equals(data.w("errorCode"))) {
                new ReLoginHelper(activity).reLogin();
                activity.finish();
            } else if ("9999".equals(data.w("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(k request, Exception e) {
        activity.dismissProgress();
        ToastMaker.showShortToast("请检查网络");
    }
}
