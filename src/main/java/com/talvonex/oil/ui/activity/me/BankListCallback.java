/*
 * Handles the reply that lists banks for FourPartActivity. On success it appends each bank's name
 * from map.bankQuotaList to the activity's bankNameList. On failure, error code 9998 finishes the
 * activity and any other code shows a server-error toast; a network error only dismisses the
 * dialog and shows a toast.
 */
package com.talvonex.oil.ui.activity.me;

import okhttp3.Call;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.bean.BankNameBean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

class BankListCallback extends HttpCallback {
    final FourPartActivity activity;

    BankListCallback(FourPartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        // The loading dialog is closed before parsing, so it goes away even if the reply cannot be
        // read.
        activity.loadingDialog.dismiss();
        JSONObject jo = JSON.parseObject(result);
        if (jo.getBooleanValue("success")) {
            JSONObject joData = jo.getJSONObject("map");
            List<BankNameBean> bankNames = JSON.parseArray(joData.getJSONArray("bankQuotaList").toJSONString(), BankNameBean.class);
            if (bankNames.size() > 0) {
                for (BankNameBean bankName : bankNames) {
                    // Names are appended rather than replacing the list, so a second reply adds
                    // its banks after those already present.
                    activity.bankNameList.add(bankName.getBankName());
                }
            }
        } else {
            if ("9998".equals(jo.getString("errorCode"))) {
                activity.finish();
            } else {
                ToastMaker.showShortToast("服务器异常");
            }
        }
    }

    @Override
    public void onError(Call request, Exception ex) {
        activity.loadingDialog.dismiss();
        ToastMaker.showShortToast("请检查网络");
    }
}
