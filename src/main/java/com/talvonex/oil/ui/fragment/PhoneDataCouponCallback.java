/*
 * Handles the coupon-list HTTP response for PhoneDataFragment. On success with coupons, it
 * replaces the fragment's coupon list and count and asks the fragment to recompute the payment
 * info. An empty list only sets the coupon label to "无". Failure codes and network errors show
 * toasts.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.ToastUtil;
import com.talvonex.oil.bean.CouponsBean;

import java.util.List;

class PhoneDataCouponCallback extends HttpCallback {

    final PhoneDataFragment fragment;

    PhoneDataCouponCallback( final PhoneDataFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String json) {
        // Parses the whole body. The code reads a boolean "success" flag, an "errorCode" string,
        // and the coupon array under map.list.
        com.alibaba.fastjson.JSONObject MAP = com.alibaba.fastjson.JSON.parseObject(json);
        if (MAP.getBooleanValue("success")) {
            List<CouponsBean> coupons = com.alibaba.fastjson.JSON.parseArray(
                    MAP.getJSONObject("map").getJSONArray("list").toJSONString(), CouponsBean.class);
            // With no coupons, couponList and couponCount keep their previous values, and only the
            // label changes.
            if (coupons.size() > 0) {
                this.fragment.couponList.clear();
                this.fragment.couponList.addAll(coupons);
                this.fragment.couponCount = coupons.size();

                // The list and count are stored before this call, so the recomputation sees the
                // new coupons.
                this.fragment.refreshPayInfo();
            } else {
                this.fragment.tvCoupon.setText("无");
            }
        } else {
            // Error code 9998 is passed over with no message; any other failure code shows the
            // server-error toast.
            if ("9998".equals(MAP.getString("errorCode"))) {
            } else {
                ToastUtil.show("服务器异常");
            }
        }
    }

    @Override
    public void onError( okhttp3.Call request, Exception e) {
        ToastUtil.show("请检查网络");
    }
}
