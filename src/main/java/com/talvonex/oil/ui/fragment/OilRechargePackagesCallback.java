/*
 * Loads the recharge packages for OilRechargeFragment. It hides the loading indicator, replaces
 * packageList with a non-empty reply, selects the first package, copies its minimum amount into
 * leastAmount and asks the fragment to refresh. A failure shows a toast.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.net.http.callback.HttpCallback;

import java.util.List;

class OilRechargePackagesCallback extends HttpCallback {
  final OilRechargeFragment fragment;

  OilRechargePackagesCallback(OilRechargeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(String t) {
    fragment.dismissLoading();
    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(t);
    boolean isok = jsonObject.getBooleanValue("success");
    if (isok) {
      com.alibaba.fastjson.JSONObject jsonObject1 = jsonObject.getJSONObject("map");
      com.alibaba.fastjson.JSONArray jsonArray = jsonObject1.getJSONArray("list");
      List<OilCardPackageBean> list = com.alibaba.fastjson.JSON.parseArray(jsonArray.toJSONString(), OilCardPackageBean.class);
      Logger.e("套餐" + list.size());
      if (list.size() > 0) {
        // An empty reply leaves the previous packages and the previous selection in place.
        fragment.packageList.clear();
        fragment.packageList.addAll(list);
        fragment.packageAdapter.notifyDataSetChanged();
        // The first package becomes the default selection, and its minimum amount is the value the
        // coupon callback compares against.
        fragment.selectedPackage = (OilCardPackageBean) fragment.packageList.get(0);
        fragment.leastAmount = fragment.selectedPackage.getLeastaAmount();
        double rate = fragment.selectedPackage.getRate();
        fragment.refreshPackage();
      }
    } else {
      String error = jsonObject.getString("errorCode");
      // All three error branches show the same system-error toast.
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
  public void onError(okhttp3.Call request, Exception e) {
    // A network failure hides the loading indicator too.
    fragment.dismissLoading();
    ToastMaker.showShortToast("请检查网络");
  }
}
