/*
 * Handles the card list reply for the details screen. On success it scans every card and writes
 * the company and number of the one whose id equals the activity's fuelCardId; otherwise it shows
 * an error toast.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

/** Finds the shown card among the user's cards and shows its company and number. */
class OilCardDetailsCallback extends HttpCallback {
    final OilCardDetailsActivity activity;

    OilCardDetailsCallback(OilCardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        if (!json.getBooleanValue("success")) {
            ToastMaker.showShortToast("系统异常");
            return;
        }
        for (OilCardBean card : JSON.parseArray(json.getJSONObject("map").getJSONArray("myFuelCardList").toJSONString(),
                OilCardBean.class)) {
            // No match leaves the views unchanged; with duplicate ids the last match wins, since
            // the loop does not stop.
            if (card.getId() == activity.fuelCardId) {
                // Type 1 gets the first company label; every other value gets the second.
                activity.tvCardType.setText(card.getType() == 1 ? "中国石化" : "中国石油");
                activity.tvCardNum.setText(card.getFuelCardNum());
            }
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
