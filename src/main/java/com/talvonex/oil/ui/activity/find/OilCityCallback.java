/*
 * Fills OilCityXiaoyyActivity's four price views from the city price reply. When success is false,
 * the time line shows a no-prices message instead. Every path, including onError, first dismisses
 * the loading dialog that initData showed.
 */
package com.talvonex.oil.ui.activity.find;

import com.talvonex.oil.bean.FragOilPriceInfoBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.JsonUtil;

import okhttp3.Call;

/** Shows the city's prices, or that there are none for it. */
class OilCityCallback extends HttpCallback {
    /**
     * Same order as the values array below and the activity's prices array: 92, 95, 98, then 0.
     */
    static final String[] NAMES = {"92#汽油", "95#汽油", "98#汽油", "0#柴油"};
    final OilCityXiaoyyActivity activity;

    OilCityCallback(OilCityXiaoyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.dismissLoading();
        FragOilPriceInfoBean info = JsonUtil.fromJson(response, FragOilPriceInfoBean.class);
        if (!info.isSuccess()) {
            activity.tvTime.setText("暂无该城市油价");
            return;
        }
        FragOilPriceInfoBean.MapBean.OilCtyBean city = info.getMap().getOilCty();
        // The four prices are gathered in NAMES order so one loop can fill the matching views.
        double[] values = {city.getH92(), city.getH95(), city.getH98(), city.getH0()};
        for (int i = 0; i < values.length; i++) {
            // E.g. an h92 of 7.5 gives "92#汽油    7.5元/L"; the double is printed as Java formats
            // it.
            activity.prices[i].setText(NAMES[i] + "    " + values[i] + "元/L");
        }
        activity.tvTime.setText("更新时间 " + city.getCreatetime());
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
