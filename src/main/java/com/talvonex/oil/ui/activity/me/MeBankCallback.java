/*
 * Handles the person-info reply. On failure, errorCode "9998" starts ReLoginHelper while this
 * screen stays open, and any other error shows a generic toast. On success it fills the card views
 * from "map" only when bankName is present, so a user with no card keeps the layout's defaults.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.BankNamePicBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

/** Shows the user's bank card and its limits from the account info, when a card is bound. */
class MeBankCallback extends HttpCallback {
    final MeBankActivity activity;

    MeBankCallback(MeBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        if (!json.getBooleanValue("success")) {
            if ("9998".equals(json.getString("errorCode"))) {
                new ReLoginHelper(activity).start();
            } else {
                ToastMaker.showShortToast("系统错误");
            }
            return;
        }
        JSONObject map = json.getJSONObject("map");
        if (map.getString("bankName") != null) {
            // bankId picks the logo through BankNamePicBean.bank_Pic.
            activity.ivBank.setImageResource(new BankNamePicBean().bank_Pic(map.getString("bankId")));
            activity.tvBankName.setText(map.getString("bankName"));
            // bankNum is shown after the prefix as received: "1234" gives 尾号1234.
            activity.tvBankNumber.setText("尾号" + map.getString("bankNum"));
            // The limits are shown as received: singleQuota 5000 and dayQuota 20000 give
            // 单笔限额5000元，单日限额20000元.
            activity.tvBankLimit.setText("单笔限额" + map.getString("singleQuota") + "元，单日限额" + map.getString("dayQuota") + "元");
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
