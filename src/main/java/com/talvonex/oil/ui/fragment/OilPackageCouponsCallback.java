package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.network.http.callback.HttpCallback;

import java.util.List;

/**
 * Counts coupons usable with the selected package and shows the count.
 */
class OilPackageCouponsCallback extends HttpCallback {
  final com.talvonex.oil.ui.fragment.OilPackageFragment fragment;

  OilPackageCouponsCallback(com.talvonex.oil.ui.fragment.OilPackageFragment fragment) {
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

          // Reset before counting, so repeated responses do not pile up.
          fragment.usableCouponCount = 0;
          for (int i = 0; i < fragment.couponList.size(); i++) {
            // A coupon is usable when the package deadline is at least the coupon's product
            // deadline; for example, a 6-month package accepts coupons needing 3 or 6 months.
            if (fragment.selectedPackage.getDeadline() >= ((CouponsBean) fragment.couponList.get(i)).getProductDeadline()) {
                fragment.usableCouponCount++;
            }
          }
          fragment.tvCoupon.setText(fragment.usableCouponCount + "张");
        }else{
          fragment.tvCoupon.setText( "0张");
        }
        // couponCount is the total received, not the usable count.
        fragment.couponCount = list.size();
      } else {
        fragment.tvCoupon.setText("无");
      }

    } else {
      String error = jsonObject.w("errorCode");
      // Code 9998 fails quietly with no toast.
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
