/*
 * Fills the welfare screen's coupon list from the list array of a successful reply. It shows
 * either rvNews or the empty view llEmpty, depending on whether any coupons came back. Code 9998
 * finishes the activity, other failures show a server toast, and a network failure shows a network
 * toast.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import java.util.List;

import okhttp3.Call;

class WelfareCouponListCallback extends HttpCallback {
    final MeWelfareActivity activity;

    WelfareCouponListCallback(MeWelfareActivity meWelfareActivity) {
        this.activity = meWelfareActivity;
    }

    @Override
    public void onResponse(String response) {
        Logger.e("优惠券" + response);
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            JSONObject data = json.getJSONObject("map");
            String arr = data.getJSONArray("list").toJSONString();
            List<CouponsBean> list = JSON.parseArray(arr, CouponsBean.class);
            // Exactly one of the list and the empty view is shown.
            if (list.size() > 0) {
                activity.rvNews.setVisibility(View.VISIBLE);
                activity.llEmpty.setVisibility(View.GONE);
                // Clearing before addAll makes a reload replace the old entries instead of
                // appending to them. notifyDataSetChanged then has couponAdapter redraw from the
                // shared list.
                activity.couponList.clear();
                activity.couponList.addAll(list);
                activity.couponAdapter.notifyDataSetChanged();
                int max = activity.maxCount;
                return;
            }
            activity.rvNews.setVisibility(View.GONE);
            activity.llEmpty.setVisibility(View.VISIBLE);
            activity.tvEmpty.setText("暂无数据");
            // When no coupons come back, the old entries are dropped from couponList and the empty
            // view's text is set to its no-data message.
            activity.couponList.clear();
            return;
        }
        if ("9998".equals(json.getString("errorCode"))) {
            activity.finish();
        } else {
            ToastMaker.showShortToast("服务器异常");
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
