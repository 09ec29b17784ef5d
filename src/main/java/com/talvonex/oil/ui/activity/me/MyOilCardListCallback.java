/*
 * Handles the card list reply for OilCardActivity and dismisses the loading dialog in every
 * outcome. On success it replaces the activity's shared card list in place and refreshes the
 * adapter and the empty view; otherwise it shows an error toast.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

/** Lists the user's cards on the card screen, or its empty view when there are none. */
class MyOilCardListCallback extends HttpCallback {
    final OilCardActivity activity;

    MyOilCardListCallback(OilCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(response);
        // A reply with no "success" key reads as false and takes the error branch.
        if (json.getBooleanValue("success")) {
            // Clearing and refilling the same list keeps the adapter's reference valid, and a
            // reload replaces the cards rather than appending to them.
            activity.oilCardList.clear();
            activity.oilCardList.addAll(JSON.parseArray(json.getJSONObject("map").getJSONArray("myFuelCardList").toJSONString(),
                    OilCardBean.class));
            activity.adapter.notifyDataChanged();
            // The empty view shows only when the parsed list holds no cards.
            activity.llEmpty.setVisibility(activity.oilCardList.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
