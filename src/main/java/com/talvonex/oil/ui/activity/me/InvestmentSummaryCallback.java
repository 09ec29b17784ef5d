/*
 * Handles the HTTP reply for the investment summary by parsing the JSON body with fastjson. On
 * success it writes three amounts from the map object into the activity's text views, each
 * formatted by AmountFormatter. Loading is hidden before the success check, so it is hidden on
 * every reply. A failed reply shows a server toast unless its errorCode is 9998, which shows
 * nothing. A network failure hides loading and shows a network toast.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

class InvestmentSummaryCallback extends HttpCallback {
    final MyInvestmentActivity activity;

    InvestmentSummaryCallback(MyInvestmentActivity myInvestmentActivity) {
        this.activity = myInvestmentActivity;
    }

    @Override
    public void onResponse(String json) {
        Logger.debug("--->我的出借 result：" + json);
        activity.dismissLoading();
        JSONObject jsonResult = JSON.parseObject(json);
        if (jsonResult.getBooleanValue("success")) {
            activity.dismissLoading();
            JSONObject map = jsonResult.getJSONObject("map");
            // getDoubleValue gives 0 for an absent key, so a missing field shows as a formatted
            // zero. The mapping crosses over: tenderSum goes to tvBenjin and principal goes to
            // tvTotal.
            double dInvestment = map.getDoubleValue("tenderSum");
            double dInterest = map.getDoubleValue("accumulatedIncome");
            double dSumCapital = map.getDoubleValue("principal");
            activity.tvBenjin.setText(AmountFormatter.format(dInvestment));
            activity.tvTotal.setText(AmountFormatter.format(dSumCapital));
            activity.tvZonglixi.setText(AmountFormatter.format(dInterest));
        } else if (!"9998".equals(jsonResult.getString("errorCode"))) {
            ToastMaker.showShortToast("服务器异常");
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
