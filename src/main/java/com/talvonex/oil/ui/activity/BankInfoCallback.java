/*
 * Handles the server reply that carries the user's bank card details for InvestActivity. On
 * success it copies the card id, name, number and the single and daily limits into activity
 * fields, then fills the bank icon, the name label and the limit label from them. On failure,
 * error code 9998 closes the activity and starts a fresh login; any other code only shows a toast.
 */
package com.talvonex.oil.ui.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.BankNamePicBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;

class BankInfoCallback extends HttpCallback {

    final InvestActivity activity;

    BankInfoCallback(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.log("--->memberSetting/获取用户银行卡信息：" + response);
        JSONObject ob = JSON.parseObject(response);

        if (ob.getBooleanValue("success")) {
            JSONObject mapOb = ob.getJSONObject("map");

            activity.bankId = mapOb.getString("bankId");
            activity.bankName = mapOb.getString("bankName");
            activity.bankNum = mapOb.getString("bankNum");
            // getInteger may return null when the key is absent, which is why both limits are
            // null-checked before display.
            activity.singleQuota = mapOb.getInteger("singleQuotaJYT");//单笔
            activity.dayQuota = mapOb.getInteger("dayQuotaJYT");//日限额

            //银行图标
            if (!TextUtils.isEmpty(activity.bankId)) {
                // The icon lookup object is created lazily on first use and then kept on the
                // activity for later replies.
                if (activity.bankNamePic == null) {
                    activity.bankNamePic = new BankNamePicBean();
                }

                Integer pic = activity.bankNamePic.bank_Pic(activity.bankId);
                activity.ivBank.setImageResource(pic);
            }

            if (!TextUtils.isEmpty(activity.bankNum)) {
                // The name label is set only when a card number exists, so with no number the
                // label keeps its previous text.
                activity.tvBankName.setText(activity.bankName + "(" + activity.bankNum + ")");
            }

            if (activity.singleQuota != null) {
                activity.tvBankLimit.setText(AmountFormatter.format((double) activity.singleQuota.intValue()) + "元");
            }

            if (activity.dayQuota != null) {
                // Both limits write to the same label, so when both are present the daily limit
                // text replaces the single-payment text.
                activity.tvBankLimit.setText(AmountFormatter.format((double) activity.dayQuota.intValue()) + "元");
            }
        } else {
            if ("9998".equals(ob.getString("errorCode"))) {
                // The activity is finished before the re-login flow is started for error code
                // 9998.
                activity.finish();
                new ReLoginHelper(activity).start();
            } else {
                ToastMaker.showShortToast("获取用户银行卡信息失败");
            }
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        // A network failure leaves all card fields and labels unchanged.
        ToastMaker.showShortToast("请检查网络");
    }
}
