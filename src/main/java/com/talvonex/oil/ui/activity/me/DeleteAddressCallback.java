/*
 * Handles the reply to deleting one address on AddressManageActivity. Success shows a toast and
 * fetches the list again through loadAddressList; errorCode 9998 starts ReLoginHelper and closes
 * the screen, while 9999 and 1001 show their own toasts, 1001 saying the default address cannot be
 * deleted.
 */
package com.talvonex.oil.ui.activity.me;

import okhttp3.Call;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.ui.view.ToastMaker;

//删除一条收货地址
class DeleteAddressCallback extends HttpCallback {

    final AddressManageActivity activity;

    DeleteAddressCallback(AddressManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.dismissLoading();
        Logger.log("删除收货地址：" + response);
        JSONObject data = JSON.parseObject(response);
        if (data.getBooleanValue("success")) {
            ToastMaker.showShortToast("删除地址成功");
            // The list is fetched from the server again rather than edited in place.
            activity.loadAddressList();
        } else {
            // Any error code other than 9998, 9999 and 1001, or a missing code, leaves the screen
            // as it is with no toast.
            if ("9998".equals(data.getString("errorCode"))) {
                new ReLoginHelper(activity).start();
                activity.finish();
            } else if ("9999".equals(data.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else if ("1001".equals(data.getString("errorCode"))) {
                ToastMaker.showShortToast("默认收货地址不能删除");
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
