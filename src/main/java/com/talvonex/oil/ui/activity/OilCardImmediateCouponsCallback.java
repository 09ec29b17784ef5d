/*
 * Loads the user's coupons into OilCardImmediateActivity and shows how many can be applied to the
 * current pay amount. The coupon list is replaced only when the reply holds coupons, and
 * couponCount records the total. usableCouponCount is increased for each coupon whose enable
 * amount the pay amount reaches.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import java.util.List;

import okhttp3.Call;

class OilCardImmediateCouponsCallback extends HttpCallback {
    final OilCardImmediateActivity activity;

    OilCardImmediateCouponsCallback(OilCardImmediateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        Logger.debug(activity.sharedPreferences.getString("uid", "") + "优惠券" + result);
        JSONObject json = JSON.parseObject(result);
        if (json.getBooleanValue("success")) {
            JSONObject map = json.getJSONObject("map");
            JSONArray list = map.getJSONArray("list");
            List<CouponsBean> couponBeans = JSON.parseArray(list.toJSONString(), CouponsBean.class);
            if (couponBeans.size() > 0) {
                activity.couponList.clear();
                activity.couponList.addAll(couponBeans);
                // Usability depends on payAmount, which OilCardImmediatePackageCallback sets from
                // the first package's least amount. The count therefore reflects whatever amount
                // is set when this reply arrives.
                if (activity.selectedPackage != null) {
                    for (int i = 0; i < activity.couponList.size(); i++) {
                        Logger.debug("amount" + activity.payAmount + "/" + activity.couponList.get(i).getEnableAmount());
                        // Example: a payAmount of 300 counts coupons with enable amounts 100 and
                        // 300, but not 500. usableCouponCount is only incremented here, so its
                        // starting value is whatever the activity already holds.
                        if (activity.payAmount >= activity.couponList.get(i).getEnableAmount()) {
                            activity.usableCouponCount++;
                        }
                    }
                    activity.tvCoupon.setText(activity.usableCouponCount + "张");
                } else {
                    activity.tvCoupon.setText("0张");
                }
                activity.couponCount = couponBeans.size();
            } else {
                activity.tvCoupon.setText("无");
            }
        } else {
            // Error code 9998 is ignored silently; any other failure shows a server-error toast.
            String errorCode = String.valueOf(json.getString("errorCode"));
            if (!errorCode.equals("9998")) {
                ToastMaker.showShortToast("服务器异常");
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
