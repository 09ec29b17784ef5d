package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.network.http.callback.HttpCallback;

import java.util.List;

/**
 * Counts coupons whose enable amount is within the selected package's minimum amount.
 */
class OilRechargeCouponsCallback extends HttpCallback {
  final OilRechargeFragment fragment;

  OilRechargeCouponsCallback(OilRechargeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String t) {
    com.alibaba.a.e jsonObject = com.alibaba.a.a_2.b(t);
    boolean isok = jsonObject.f("success");
    if (isok) {
      com.alibaba.a.e jsonObject1 = jsonObject.d("map");
      com.alibaba.a.b_2 jsonArray = jsonObject1.e("list");
      List<CouponsBean> list = com.alibaba.a.a_2.b(jsonArray.a(), CouponsBean.class);
      if (list.size() > 0) {
        fragment.couponList.clear();
        fragment.couponList.addAll(list);
        if (fragment.selectedPackage != null) {
          // usableCouponCount is not reset here, so each response adds to the previous count.
          for (int i = 0; i < fragment.couponList.size(); i++) {
            Logger.e("amount" + fragment.leastAmount + "/" + ((CouponsBean) fragment.couponList.get(i)).getEnableAmount());
            // Usable when leastAmount is at least the coupon's enable amount; for example, 100
            // covers a 50 coupon but not a 200 one.
            if (fragment.leastAmount >= ((CouponsBean) fragment.couponList.get(i)).getEnableAmount()) {
              fragment.usableCouponCount++;
            }
          }
          fragment.tvCoupon.setText(fragment.usableCouponCount + "张");
        }else{
          fragment.tvCoupon.setText("0张");
        }
        fragment.couponCount = list.size();
      } else {
        fragment.tvCoupon.setText("无");
      }

    } else {
      String error = jsonObject.w("errorCode");
      // Error code 9998 is silent; any other code shows a toast.
      if (!"9998".equals(error)) {
        ToastMaker.showShortToast("服务器异常");
      }
    }

  }

  @Override
  public void onFailure(c.k request, Exception e) {
    ToastMaker.showShortToast("请检查网络");
  }
}
