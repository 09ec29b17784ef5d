package com.talvonex.oil.ui.activity;

import com.alibaba.a.a_2;
import com.alibaba.a.e;
import com.talvonex.oil.api.http.callback.StringResultCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.utils.Logger;

/**
 * Handles the place-order response; loading is hidden on both success and error.
 */
class MallOrderSubmitCallback extends StringResultCallback {
    final MallOrderSureActivity activity;

    MallOrderSubmitCallback(MallOrderSureActivity mallOrderSureActivity) {
        this.activity = mallOrderSureActivity;
    }

    @Override // com.talvonex.oil.api.http.callback.StringResultCallback
    public void onResponse(String str) {
        this.activity.dismissLoading();
        Logger.e("4.下单" + str);
        e result = a_2.b(str);
        if (result.f("success")) {
            e map = result.d("map");
            // The count values are read and discarded; a missing "map" throws here.
            map.m("totalCount");
            map.m("singleCount");
        }
    }

    @Override // com.talvonex.oil.api.http.callback.StringResultCallback
    public void onError(c.k call, Exception exc) {
        this.activity.dismissLoading();
        // Any transport failure is reported as a network problem.
        ToastMaker.showShortToast("请检查网络");
    }
}
