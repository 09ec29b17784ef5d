/*
 * Loads the package list for OilPackageFragment. It hides the loading indicator, hands a non-empty
 * list to showPackages, then scrolls rvPackage to the package whose id equals selectedPackageId. A
 * failure shows a toast.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.net.http.callback.HttpCallback;

import java.util.List;

class OilPackageListCallback extends HttpCallback {
  final com.talvonex.oil.ui.fragment.OilPackageFragment fragment;

  OilPackageListCallback(com.talvonex.oil.ui.fragment.OilPackageFragment fragment) {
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
      if (list.size() > 0) {
        fragment.showPackages(list);
        fragment.packageAdapter.notifyDataSetChanged();
        // Position 0 is the fallback when no package matches the id. If several packages match,
        // the last one wins because the loop does not stop early.
        int p = 0;
        for (int i = 0; i < fragment.packageList.size(); i++) {
          if (((OilCardPackageBean) fragment.packageList.get(i)).getId() == fragment.selectedPackageId) {
            p = i;
          }
        }
        fragment.rvPackage.scrollToPosition(p);
      }
    } else {
      String error = jsonObject.getString("errorCode");
      // Codes 9999, 9998 and any other code all lead to the same system-error toast.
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
    // A network failure also hides the loading indicator.
    fragment.dismissLoading();
    ToastMaker.showShortToast("请检查网络");
  }
}
