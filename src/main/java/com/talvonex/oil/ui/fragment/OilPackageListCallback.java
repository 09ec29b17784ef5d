package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.network.http.callback.HttpCallback;

import java.util.List;

/**
 * Shows the package list and scrolls to the package whose id matches selectedPackageId.
 */
class OilPackageListCallback extends HttpCallback {
  final com.talvonex.oil.ui.fragment.OilPackageFragment fragment;

  OilPackageListCallback(com.talvonex.oil.ui.fragment.OilPackageFragment fragment) {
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
      if (list.size() > 0) {
        fragment.showPackages(list);
        fragment.packageAdapter.f();
        // If no id matches, p stays 0 and the list scrolls to the top; with duplicate ids the last
        // match wins.
        int p = 0;
        for (int i = 0; i < fragment.packageList.size(); i++) {
          if (((OilCardPackageBean) fragment.packageList.get(i)).getId() == fragment.selectedPackageId) {
            p = i;
          }
        }
        fragment.rvPackage.scrollToPosition(p);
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
