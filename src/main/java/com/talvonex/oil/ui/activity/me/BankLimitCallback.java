/*
 * Turns the bank list reply into display lines. It appends one line per bank to the activity's
 * limits list and refreshes the adapter.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

/** Lists each bank of the reply with its limits: "工商银行  单笔50000元  单日50000元". */
class BankLimitCallback extends HttpCallback {
    final BankLimitActivity activity;

    BankLimitCallback(BankLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        // Any failed reply gets the same generic toast; the error code and message are not read.
        if (!json.getBooleanValue("success")) {
            ToastMaker.showShortToast("服务器异常");
            return;
        }
        // Rows are appended without clearing the list first, so a second reply would add its banks
        // again.
        for (Object row : json.getJSONObject("map").getJSONArray("bankQuotaList")) {
            JSONObject bank = (JSONObject) row;
            // The quotas are used as text exactly as sent.
            activity.limits.add(bank.getString("bankName") + "  单笔" + bank.getString("singleQuota")
                    + "元  单日" + bank.getString("dayQuota") + "元");
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
