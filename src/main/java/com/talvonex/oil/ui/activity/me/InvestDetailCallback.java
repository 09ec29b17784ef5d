/*
 * Handles the investment-detail reply. On success it converts "map" to a MyInvestmentBean and
 * hands it to the details activity. On errorCode "9998" it closes the screen and starts
 * ReLoginHelper. Any other failure shows the server's errorMsg, and a transport error shows a
 * network hint.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.MyInvestmentBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

/** The investment's reply for its details screen. */
class InvestDetailCallback extends HttpCallback {
    final MyInvestDetailsActivity activity;

    InvestDetailCallback(MyInvestDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        // getBooleanValue yields false when "success" is absent, so such a reply takes the error
        // branches.
        if (json.getBooleanValue("success")) {
            activity.showInvest(JSON.toJavaObject(json.getJSONObject("map"), MyInvestmentBean.class));
        } else if ("9998".equals(json.getString("errorCode"))) {
            // The screen is finished before re-login starts.
            activity.finish();
            new ReLoginHelper(activity).start();
        } else {
            ToastMaker.showShortToast(json.getString("errorMsg"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
