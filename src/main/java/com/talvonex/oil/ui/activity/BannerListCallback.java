/*
 * Handles the reply to the running-activities request for MainActivity. A successful reply's
 * map.page.rows is parsed into FriendXiaoyyBean items and stored in the activity's bannerList. The
 * popup opens only when at least one row came back.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.FriendXiaoyyBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

/** The running activities for the main screen's banner popup. */
class BannerListCallback extends HttpCallback {
    final MainActivity activity;

    BannerListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.info("--->进行中的活动：" + response);
        JSONObject json = JSON.parseObject(response);
        // getBooleanValue reads a missing "success" as false, so such a reply takes the
        // server-error branch.
        if (json.getBooleanValue("success")) {
            // The rows array is turned back into text and parsed again to get typed beans.
            // bannerList is replaced, not appended to.
            activity.bannerList = JSON.parseArray(json.getJSONObject("map").getJSONObject("page")
                    .getJSONArray("rows").toJSONString(), FriendXiaoyyBean.class);
            if (!activity.bannerList.isEmpty()) {
                activity.showBannerPopupWindow();
            }
        } else {
            ToastMaker.showShortToast("服务器异常");
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
