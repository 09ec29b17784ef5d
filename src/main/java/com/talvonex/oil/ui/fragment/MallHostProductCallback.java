/*
 * Handles the hot package reply for HomeMallFragment. On success it parses map.list into beans,
 * stores them on the fragment and gives them to the adapter.
 */
package com.talvonex.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.HomeHostProductBean;
import com.talvonex.oil.net.http.callback.HttpCallback;

import okhttp3.Call;

/** The hot packages of the home feed, from map.list. */
class MallHostProductCallback extends HttpCallback {
    final HomeMallFragment fragment;

    MallHostProductCallback(HomeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        JSONObject result = JSON.parseObject(response);
        // A reply without success leaves the shown packages as they were.
        if (result.getBooleanValue("success")) {
            fragment.hostProductList = JSON.parseArray(result.getJSONObject("map").getString("list"), HomeHostProductBean.class);
            fragment.adapter.setHostProductList(fragment.hostProductList);
        }
    }

    /**
     * Network failures are dropped silently, and the previous list stays.
     */
    @Override
    public void onError(Call call, Exception e) {
    }
}
