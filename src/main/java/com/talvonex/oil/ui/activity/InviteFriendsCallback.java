/*
 * Loads the third invite-reward list for InviteFriendsActivity: every reply ends the refresh and
 * loading state, and a successful one parses map.top into thirdList, then binds it to lvThird or
 * shows the empty-record image.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.adapter.InvitInvestAdapter;
import com.talvonex.oil.bean.InvitInvestBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

// 第三重礼
class InviteFriendsCallback extends HttpCallback {
    final InviteFriendsActivity activity;

    InviteFriendsCallback(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Both are ended before parsing, so they stop even when success is false or top is
        // missing.
        activity.refreshLayout.finishRefresh();
        activity.dismissLoading();
        Logger.info("--->ProfitFrag 第三重礼: " + response);
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            JSONArray lis = json.getJSONObject("map").getJSONArray("top");
            // A missing top array leaves thirdList and both views as they were.
            if (lis != null) {
                activity.thirdList = JSON.parseArray(lis.toJSONString(), InvitInvestBean.class);
                // An empty list hides lvThird and shows ivThirdNojilu instead; a non-empty one
                // gets a fresh adapter tagged "third" on each load.
                if (activity.thirdList.size() > 0) {
                    activity.lvThird.setVisibility(View.VISIBLE);
                    activity.ivThirdNojilu.setVisibility(View.GONE);
                    activity.lvThird.setAdapter(new InvitInvestAdapter(activity, activity.thirdList, "third"));
                } else {
                    activity.lvThird.setVisibility(View.GONE);
                    activity.ivThirdNojilu.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.refreshLayout.finishRefresh();
        ToastMaker.showShortToast("网络异常");
        activity.dismissLoading();
    }
}
