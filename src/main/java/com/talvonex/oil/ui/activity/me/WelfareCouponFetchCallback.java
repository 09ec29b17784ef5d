/*
 * Reads coupons from the couponList array of a successful reply into the activity's shared
 * couponList. It then refreshes couponAdapter, shows rvNews and hides the empty view llEmpty.
 * Loading is hidden on every reply. Code 9998 finishes the activity, and other failures show a
 * server toast. A network failure hides loading and shows a toast.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

import okhttp3.Call;

class WelfareCouponFetchCallback extends HttpCallback {
    final MeWelfareActivity activity;

    WelfareCouponFetchCallback(MeWelfareActivity meWelfareActivity) {
        this.activity = meWelfareActivity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        activity.dismissLoading();
        if (json.getBooleanValue("success")) {
            JSONObject data = json.getJSONObject("map");
            String arr = data.getJSONArray("couponList").toJSONString();
            List<CouponsBean> list = JSON.parseArray(arr, CouponsBean.class);
            // An empty result changes nothing: the old list contents stay, and so does the current
            // visibility of rvNews and llEmpty.
            if (list.size() > 0) {
                activity.rvNews.setVisibility(View.VISIBLE);
                activity.llEmpty.setVisibility(View.GONE);
                activity.couponList.clear();
                activity.couponList.addAll(list);
                activity.couponAdapter.notifyDataSetChanged();
            }
        } else if ("9998".equals(json.getString("errorCode"))) {
            activity.finish();
        } else {
            ToastMaker.showShortToast("服务器异常");
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("网络错误，请检查");
    }
}
