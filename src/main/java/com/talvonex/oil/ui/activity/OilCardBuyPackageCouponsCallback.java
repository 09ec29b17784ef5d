/*
 * Loads the user's coupons into OilCardBuyPackageActivity and shows how many of them fit the
 * currently selected package. The coupon list is replaced only when the reply holds at least one
 * coupon. couponCount records the total and usableCouponCount the coupons that fit.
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

class OilCardBuyPackageCouponsCallback extends HttpCallback {
    final OilCardBuyPackageActivity activity;

    OilCardBuyPackageCouponsCallback(OilCardBuyPackageActivity activity) {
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
                // A coupon fits when the package's deadline is at least the coupon's product
                // deadline. For example, a 6-month package fits coupons needing 3 or 6 but not 12.
                // The counter is reset first, so repeated replies do not add up.
                if (activity.selectedPackage!=null) {
                    activity.usableCouponCount = 0;
                    for (int i = 0; i < activity.couponList.size(); i++) {
                        if (activity.selectedPackage.getDeadline() >=activity.couponList.get(i).getProductDeadline()){
                            activity.usableCouponCount++;
                        }
                    }
                    activity.tvCoupon.setText(activity.usableCouponCount + "张");
                }else {
                    // Without a selected package the label shows zero even though coupons exist.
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
        // No loading indicator is dismissed on a network failure here, only a toast is shown.
        ToastMaker.showShortToast("请检查网络");
    }
}
