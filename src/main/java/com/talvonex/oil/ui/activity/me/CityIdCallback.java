/*
 * Looks up a city id for FourPartActivity. On a reply it writes the id of the first entry in
 * map.cityList to the activity's cityId. On a network error it shows a toast and sets cityId to 0.
 */
package com.talvonex.oil.ui.activity.me;

import okhttp3.Call;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.CityNameBean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

class CityIdCallback extends HttpCallback {
    final FourPartActivity activity;

    CityIdCallback(FourPartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        JSONObject jo = JSON.parseObject(result);
        JSONObject joData = jo.getJSONObject("map");
        // The whole reply is logged before the check, so replies that set nothing still show up in
        // the debug log.
        Logger.debug("--->获取城市id " + jo);
        // A reply without cities (no map, or an empty list) leaves cityId at 0, as a failure does.
        if (joData != null && joData.getJSONArray("cityList") != null && !joData.getJSONArray("cityList").isEmpty()) {
            List<CityNameBean> cityName = JSON.parseArray(joData.getJSONArray("cityList").toJSONString(), CityNameBean.class);
            // Only the first city counts: with two entries, the second one's id is never read.
            activity.cityId = cityName.get(0).getCityId(); // 得到对应的城市id
        }
    }

    @Override
    public void onError(Call request, Exception ex) {
        ToastMaker.showShortToast("获取城市列表失败，请检查网络");
        activity.cityId = 0;
    }
}
