package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.network.http.callback.HttpCallback;

import java.util.List;

/**
 * Loads recharge packages, then selects the first one and takes its minimum amount.
 */
class OilRechargePackagesCallback extends HttpCallback {
  final OilRechargeFragment fragment;

  OilRechargePackagesCallback(OilRechargeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String t) {
    fragment.hideLoading();
    com.alibaba.a.e jsonObject = com.alibaba.a.a_2.b(t);
    boolean isok = jsonObject.f("success");
    if (isok) {
      com.alibaba.a.e jsonObject1 = jsonObject.d("map");
      com.alibaba.a.b_2 jsonArray = jsonObject1.e("list");
      List<OilCardPackageBean> list = com.alibaba.a.a_2.b(jsonArray.a(), OilCardPackageBean.class);
      Logger.e("套餐" + list.size());
      if (list.size() > 0) {
        // Replacing the list keeps adapter positions aligned with packageList.
        fragment.packageList.clear();
        fragment.packageList.addAll(list);
        fragment.packageAdapter.f();
        fragment.selectedPackage = (OilCardPackageBean) fragment.packageList.get(0);
        // leastAmount must be set before the coupon count runs, since that count compares against
        // it.
        fragment.leastAmount = fragment.selectedPackage.getLeastaAmount();
        double rate = fragment.selectedPackage.getRate();
        fragment.refreshPackage();
      }
    } else {
      String error = jsonObject.w("errorCode");
      if ("9999".equals(error)) {
        ToastMaker.showShortToast("系统异常");
      } else if ("9998".equals(error)) {
        ToastMaker.showShortToast("系统异常");
      } else {
        ToastMaker.showShortToast("系统异常");
      }
    }
  }

  @Override
  public void onFailure(c.k request, Exception e) {
    fragment.hideLoading();
    ToastMaker.showShortToast("请检查网络");
  }
}
