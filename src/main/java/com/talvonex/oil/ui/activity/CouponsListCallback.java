/*
 * Fills OilCardPackageActivity's coupon list from the coupon-list response and shows on tvCoupon
 * how many coupons fit the selected package. couponCount holds the total number of coupons, and
 * usableCouponCount holds how many of them suit the current package.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import java.util.List;

import okhttp3.Call;

class CouponsListCallback extends HttpCallback {
    final OilCardPackageActivity activity;

    CouponsListCallback(OilCardPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.e(activity.preferences.getString("uid", "") + "优惠券" + response);
        JSONObject resultMap = JSON.parseObject(response);
        if (resultMap.getBooleanValue("success")) {
            JSONObject cdMap = resultMap.getJSONObject("map");
            JSONArray couponsList = cdMap.getJSONArray("list");
            List<CouponsBean> items = JSON.parseArray(couponsList.toJSONString(), CouponsBean.class);
            // An empty list leaves couponList and couponCount as they were and shows 无.
            if (items.size() > 0) {
                activity.couponList.clear();
                activity.couponList.addAll(items);

                if (activity.selectedPackage != null) {
                    activity.usableCouponCount = 0;
                    for (int i = 0; i < activity.couponList.size(); i++) {
                        // A coupon counts as usable when the package deadline is at least the
                        // coupon's product deadline. For example, a 6-month package accepts
                        // coupons with productDeadline 1, 3 or 6 but not 12.
                        if (activity.selectedPackage.getDeadline() >= activity.couponList.get(i).getProductDeadline()) {
                            activity.usableCouponCount++;
                        }
                    }

                    activity.tvCoupon.setText(activity.usableCouponCount + "张");
                } else {
                    // With no package selected the label reads 0张, but usableCouponCount keeps its
                    // earlier value.
                    activity.tvCoupon.setText("0张");
                }
                activity.couponCount = items.size();
            } else {
                activity.tvCoupon.setText("无");
            }

        } else {
            // Error code 9998 is ignored without a message; any other failure shows a toast.
            if (!"9998".equals(resultMap.getString("errorCode"))) {
                ToastMaker.showShortToast("服务器异常");
            }

        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
