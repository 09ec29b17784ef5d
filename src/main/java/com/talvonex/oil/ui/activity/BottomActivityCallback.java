/*
 * Handles the reply for the bottom middle button's activity: a response is only logged, and a
 * failure is logged and shows a short toast asking to check the network.
 */
package com.talvonex.oil.ui.activity;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

class BottomActivityCallback extends HttpCallback {
    final MainActivity activity;

    BottomActivityCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.info("--->底部中间按钮的活动：" + response);
    }

    @Override
    public void onError(Call call, Exception e) {
        Logger.info("--->进行中的活动：获取失败！");
        ToastMaker.showShortToast("请检查网络");
    }
}
