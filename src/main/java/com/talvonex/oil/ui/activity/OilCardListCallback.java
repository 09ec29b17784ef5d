/*
 * Loads the user's fuel cards for OilCardPackageActivity from the myFuelCardList response. On
 * success it replaces oilCardList, appends one extra card, selects the first entry, refreshes the
 * adapter and switches from the no-card view to the card view. The loading indicator is dismissed
 * on success, on failure and on network error.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import java.util.List;

import okhttp3.Call;

class OilCardListCallback extends HttpCallback {
    final OilCardPackageActivity activity;

    OilCardListCallback(OilCardPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.e("--->我的油卡：" + response);
        // The indicator is dismissed before parsing, so it also closes when the list is empty or
        // the request failed.
        activity.dismissLoading();
        JSONObject resultMap = JSON.parseObject(response);
        if (resultMap.getBooleanValue("success")) {
            JSONObject cdMap = resultMap.getJSONObject("map");
            JSONArray oilcardList = cdMap.getJSONArray("myFuelCardList");
            // An empty array returns before the view switch below, so rlNoOilcard and llOilcard
            // keep their current visibility.
            if (oilcardList.isEmpty()) {
                return;
            }
            List<OilCardBean> items = JSON.parseArray(oilcardList.toJSONString(), OilCardBean.class);
            if (items.size() > 0) {
                activity.oilCardList.clear();
                activity.oilCardList.addAll(items);
                // The extra OilCardBean always comes after the real cards, so index 0 is still a
                // real card whenever one was returned.
                activity.oilCardList.add(new OilCardBean(0, "", 0, 0, 0, 99, 0));
                // The first card is the default selection; OilCardPageChangeListener replaces it
                // as the pager moves.
                activity.selectedOilCard = activity.oilCardList.get(0);
                activity.oilCardAdapter.notifyDataSetChanged();
                activity.rlNoOilcard.setVisibility(View.GONE);
                activity.llOilcard.setVisibility(View.VISIBLE);

            } else {
                activity.rlNoOilcard.setVisibility(View.VISIBLE);
                activity.llOilcard.setVisibility(View.GONE);
            }

        } else {
            if ("9999".equals(resultMap.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else if ("9998".equals(resultMap.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        // A network error also closes the loading indicator so it doesn't stay on screen.
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
