/*
 * Handles the reply to the cash-in info request for CashInActivity. A success stores payNum and
 * bankMobilePhone on the activity, shows the bank card and clears codeSent. A failure opens the
 * maintenance page for XTWH; otherwise it maps the numeric code to a toast or, for 9998, closes
 * the screen and starts a re-login.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;

import com.talvonex.oil.ui.activity.WebViewActivity;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.ReLoginHelper;

/**
 * Cash In Info API 回调
 */
class CashInInfoCallback extends HttpCallback {

    /**
     * Activity whose fields this callback writes directly and whose methods it calls.
     */
    final CashInActivity activity;

    CashInInfoCallback(CashInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        // Both finish steps run before parsing, so the activity learns the request is over on
        // every reply, successful or not.
        activity.requestFinished = true;
        activity.onRequestFinished();
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(result);
        if (json.getBooleanValue("success")) {
            com.alibaba.fastjson.JSONObject data = json.getJSONObject("map");
            activity.payNum = data.getString("payNum");
            activity.bankMobilePhone = data.getString("bankMobilePhone");
            activity.showBankCard();
            activity.codeSent = false;
        } else {
            // 系统维护中，打开维护页面
            if ("XTWH".equals(json.getString("errorCode"))) {
                Intent i = new Intent(activity, WebViewActivity.class);
                i.putExtra("URL", "http://m.fuelapp.example/template/pages/maintenance.html");
                i.putExtra("TITLE", "系统维护");
                activity.startActivity(i);
                return;
            }

            // Only reached for codes other than XTWH, and the text must be numeric or
            // Integer.parseInt throws; for example "1003" becomes 1003 and shows the over-limit
            // toast.
            int errorCode = Integer.parseInt(json.getString("errorCode"));
            switch (errorCode) {
                case 1001:
                    ToastMaker.showShortToast("充值金额有误");
                    break;
                case 1002:
                    ToastMaker.showShortToast("系统错误，请稍后重试");
                    break;
                case 1003:
                    ToastMaker.showShortToast("超过限额，请修改金额后重试");
                    break;
                case 9998:
                    activity.finish();
                    new ReLoginHelper(activity).start();
                    break;
                case 9999:
                    ToastMaker.showShortToast("系统错误");
                    break;
                // Unknown codes show nothing.
                default:
                    break;
            }
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        // A network failure gets the same finish steps as a reply, followed by a network toast.
        activity.requestFinished = true;
        activity.onRequestFinished();
        ToastMaker.showShortToast("请检查网络!");
    }
}
