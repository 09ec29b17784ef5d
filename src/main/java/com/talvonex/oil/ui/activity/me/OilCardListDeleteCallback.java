/*
 * Handles the server reply to a delete-card request made from the card list screen. Unlike the
 * details handler, it stays on the screen and reloads the list instead of finishing.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.ToastMaker;

 class OilCardListDeleteCallback extends HttpCallback {
    final OilCardActivity activity;

     OilCardListDeleteCallback(OilCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        Logger.e("--->油卡列表删除油卡：" + result);
        this.activity.dismissLoading();
        JSONObject jo = JSON.parseObject(result);
        if (jo.getBooleanValue("success")) {
            // RESULT_OK records for whoever opened this screen that the card set changed. The list
            // is emptied before loadOilCardList runs, so the deleted card is gone from oilCardList
            // even before the reload answers.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.oilCardList.clear();
            this.activity.loadOilCardList();
        } else if ("9999".equals(jo.getString("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else if ("1001".equals(jo.getString("errorCode"))) {
            ToastMaker.showShortToast("油卡不存在");
        } else if ("1002".equals(jo.getString("errorCode"))) {
            ToastMaker.showShortToast("该油卡有未完成的充值计划");
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception cause) {
        this.activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
