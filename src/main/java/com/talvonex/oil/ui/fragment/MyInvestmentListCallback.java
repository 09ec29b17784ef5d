/*
 * Parses the server's JSON reply and, on success, puts map.list in place of the fragment's
 * investments and refreshes its adapter. An errorCode of 9998 starts a re-login from the
 * fragment's activity. Any other failure toasts errorMsg, and a network error shows a fixed toast.
 */
package com.talvonex.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.MyInvestmentBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

/** The user's investments of the fragment's type, in place of those shown. */
class MyInvestmentListCallback extends HttpCallback {
    final MyInvestmentFragment fragment;

    MyInvestmentListCallback(MyInvestmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            fragment.investments.clear();
            // The clear comes first, so a repeated request replaces the shown investments rather
            // than appending to them.
            fragment.investments.addAll(JSON.parseArray(json.getJSONObject("map").getString("list"), MyInvestmentBean.class));
            fragment.adapter.notifyDataSetChanged();
        } else if ("9998".equals(json.getString("errorCode"))) {
            new ReLoginHelper(fragment.getActivity()).start();
        } else {
            ToastMaker.showShortToast(json.getString("errorMsg"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
