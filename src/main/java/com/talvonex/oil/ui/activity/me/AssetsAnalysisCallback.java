/*
 * Handles the investment summary reply for AssetsAnalysisXiaoyyActivity. It writes four totals
 * into the activity's text views, sends the user to log in again on error code "9998", and
 * otherwise shows the server's message.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

/** The user's totals for the asset analysis: the assets are the balance and the principal held. */
class AssetsAnalysisCallback extends HttpCallback {
    final AssetsAnalysisXiaoyyActivity activity;

    AssetsAnalysisCallback(AssetsAnalysisXiaoyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        // A missing "success" reads as false.
        if (json.getBooleanValue("success")) {
            JSONObject map = json.getJSONObject("map");
            double balance = map.getDoubleValue("balance");
            double principal = map.getDoubleValue("principal");
            // The total is balance plus principal, added before formatting: 100.5 and 200 give
            // 300.5, which AmountFormatter then formats.
            activity.tvTotalAssets.setText("总资产 " + AmountFormatter.format(balance + principal) + "元");
            activity.tvBalance.setText("可用余额 " + AmountFormatter.format(balance) + "元");
            activity.tvPrincipal.setText("待收本金 " + AmountFormatter.format(principal) + "元");
            activity.tvIncome.setText("累计收益 " + AmountFormatter.format(map.getDoubleValue("accumulatedIncome")) + "元");
        } else if ("9998".equals(json.getString("errorCode"))) {
            activity.finish();
            new ReLoginHelper(activity).start();
        } else {
            ToastMaker.showShortToast(json.getString("errorMsg"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        // On network failure only a toast is shown, and the text views keep what they had.
        ToastMaker.showShortToast("请检查网络");
    }
}
