/*
 * Handles the edit-vehicle HTTP reply for UpdateCarPresenter. Success shows a toast and closes the
 * screen, errorCode 9998 starts re-login and closes it, and 9999 shows a toast.
 */
package com.talvonex.oil.ui.activity.find;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.util.ToastUtil;

import okhttp3.Call;

class UpdateCarCallback extends HttpCallback {
    final UpdateCarPresenter presenter;

    UpdateCarCallback(UpdateCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing so the indicator clears even when the errorCode matches no
        // branch and nothing else happens.
        presenter.activity.dismissLoading();
        JSONObject parse = JSON.parseObject(response);
        if (parse.getBooleanValue("success")) {
            ToastUtil.show("修改车辆成功");
            presenter.activity.finish();
        } else if ("9998".equals(parse.getString("errorCode"))) {
            new ReLoginHelper(presenter.activity).start();
            presenter.activity.finish();
        } else if ("9999".equals(parse.getString("errorCode"))) {
            ToastUtil.show("系统异常");
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        // A transport failure only clears loading and asks the user to check the network; the
        // screen stays open.
        presenter.activity.dismissLoading();
        ToastUtil.show("请检查网络");
    }
}
