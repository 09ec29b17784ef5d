/*
 * Loads the user's oil cards into the cover flow of OilCardImmediateActivity. On success with a
 * non-empty list, it replaces oilCardList and appends one placeholder entry at the end. It then
 * selects the first real card and switches from the no-card view to the card view. The page-change
 * listener later picks selectedOilCard by position in this same list.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import java.util.List;

import okhttp3.Call;

class OilCardImmediateOilCardCallback extends HttpCallback {
    final OilCardImmediateActivity activity;

    OilCardImmediateOilCardCallback(OilCardImmediateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        Logger.debug("--->我的油卡：" + result);
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(result);
        if (json.getBooleanValue("success")) {
            JSONObject map = json.getJSONObject("map");
            JSONArray list = map.getJSONArray("myFuelCardList");
            // An empty list returns before any view changes, so the visibility of the no-card and
            // card views stays as it was.
            if (list.isEmpty()) {
                return;
            }
            List<OilCardBean> oilCards = JSON.parseArray(list.toJSONString(), OilCardBean.class);
            Logger.debug("我的油卡" + oilCards.size());
            if (oilCards.size() > 0) {
                activity.oilCardList.clear();
                activity.oilCardList.addAll(oilCards);
                activity.oilCardList.add(new OilCardBean(0, "", 0, 0, 0, 99, 0));//末尾追加一个占位项
                // Example: with cards A and B, the list becomes A, B, placeholder, and A is
                // selected.
                activity.selectedOilCard = activity.oilCardList.get(0);
                activity.coverFlowAdapter.notifyDataSetChanged();
                activity.rlNoOilcard.setVisibility(View.GONE);
                activity.llOilcard.setVisibility(View.VISIBLE);
            } else {
                activity.rlNoOilcard.setVisibility(View.VISIBLE);
                activity.llOilcard.setVisibility(View.GONE);
            }
        } else {
            // Every error code ends in the same system-error toast.
            String errorCode = String.valueOf(json.getString("errorCode"));
            if (errorCode.equals("9999")) {
                ToastMaker.showShortToast("系统异常");
            } else if (errorCode.equals("9998")) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
