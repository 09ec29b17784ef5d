package com.talvonex.oil.ui.activity.me;

import c.k;
import com.alibaba.a.a_2;
import com.alibaba.a.e;
import com.talvonex.oil.network.http.callback.HttpCallback;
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
        activity.dismissProgress();
        Logger.log("删除收货地址：" + response);
        e data = a_2.b(response);
        // On success the list is fetched again rather than the row being removed locally.
        if (data.f("success")) {
            ToastMaker.showShortToast("删除地址成功");
            activity.loadAddressList();
        } else {
            // 9998 means log in again; 1001 means the address is the default and cannot be
            // deleted.
            if ("9998".equals(data.w("errorCode"))) {
                new ReLoginHelper(activity).reLogin();
                activity.finish();
            } else if ("9999".equals(data.w("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else if ("1001".equals(data.w("errorCode"))) {
                ToastMaker.showShortToast("默认收货地址不能删除");
            }
        }
    }

    @Override
    public void onError(k request, Exception e) {
        activity.dismissProgress();
        ToastMaker.showShortToast("请检查网络");
    }
}
