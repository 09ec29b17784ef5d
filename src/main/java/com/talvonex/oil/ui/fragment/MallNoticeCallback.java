/*
 * Loads the urgent notices for HomeMallFragment. On a successful response it parses the
 * "urgentNotice" array of "map" into AddBean items, stores them in urgentNoticeList and passes
 * them to the adapter. An unsuccessful response or an error only hides the loading indicator.
 */
package com.talvonex.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.AddBean;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.net.http.callback.HttpCallback;

import java.util.List;

class MallNoticeCallback extends HttpCallback {
    final HomeMallFragment fragment;

    MallNoticeCallback(HomeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("--->" + "NOTICE " + json);
        fragment.dismissLoading();
        JSONObject response = JSON.parseObject(json);
        if (response.getBooleanValue("success")) {
            fragment.dismissLoading();
            //请求成功
            JSONObject data = response.getJSONObject("map");


            // An empty map returns early, keeping any notices already shown.
            if (data.isEmpty()) {
                return;
            }


            JSONArray resultdata = data.getJSONArray("urgentNotice");
            if (resultdata != null) {
                // urgentNoticeList is replaced, not appended to; the raw List cast lets
                // setNoticeList take it whatever element type it declares.
                fragment.urgentNoticeList = JSON.parseArray(resultdata.toJSONString(), AddBean.class);

                fragment.adapter.setNoticeList((List) fragment.urgentNoticeList);
            }
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception error) {
        fragment.dismissLoading();
    }


}
