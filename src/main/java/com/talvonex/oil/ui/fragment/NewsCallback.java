/*
 * Handles the reply for the user's message records. It hides the loading indicator and, when
 * success is true, reads map.list from the parsed JSON; a network error hides loading and shows a
 * toast.
 */
package com.talvonex.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

class NewsCallback extends HttpCallback {
    final NewsFragment newsFragment;

    NewsCallback(NewsFragment newsfragment) {
        newsFragment = newsfragment;
    }

    @Override
    public void onResponse(String s) {
        newsFragment.dismissLoading();
        Logger.e("个人消息记录：" + s);
        JSONObject Msg = JSON.parseObject(s);
        // A reply without success set is skipped without any message to the user.
        if (Msg.getBooleanValue("success")) {
            JSONObject mapJson2 = Msg.getJSONObject("map");
            mapJson2.getJSONArray("list");
        }
    }

    @Override
    public void onError(Call request, Exception exception) {
        newsFragment.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
