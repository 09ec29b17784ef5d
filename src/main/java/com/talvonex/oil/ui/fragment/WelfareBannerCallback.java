/*
 * Handles the welfare page's banner response: it hides the loading indicator, ends an active
 * pull-to-refresh, and on success converts the JSON map into the home info bean and swaps its
 * banner list into the fragment's carousel adapter. A failed result or a network error shows a
 * toast.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.bean.HomeInfoList;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

class WelfareBannerCallback extends HttpCallback {

  final WelfareFragment welfareFragment;

  WelfareBannerCallback(WelfareFragment welfareFragment) {
    this.welfareFragment = welfareFragment;
  }

  @Override
  public void onResponse(String response) {
    Logger.error("福利首页轮播图" + response);
    welfareFragment.dismissLoading();
    if (welfareFragment.refreshLayout != null
        && welfareFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
      welfareFragment.refreshLayout.finishRefresh();
    }
    com.alibaba.fastjson.JSONObject result = com.alibaba.fastjson.JSON.parseObject(response);
    if (result.getBooleanValue("success")) {
      com.alibaba.fastjson.JSONObject map = result.getJSONObject("map");
      HomeInfoList homeInfo = com.alibaba.fastjson.JSON.toJavaObject(map, HomeInfoList.class);
      List<HomeBannerXiaoyyBean> bannerlist = homeInfo.getBanner();
      // An empty banner list keeps the banners already shown rather than clearing the carousel.
      if (bannerlist.size() > 0) {
        welfareFragment.banners.clear();
        welfareFragment.banners.addAll(bannerlist);
        welfareFragment.bannerAdapter.notifyDataSetChanged();
      }
    } else {
      // All error codes, 9998 included, give the same toast.
      String errorCode = result.getString("errorCode");
      if ("9999".equals(errorCode)) {
        //系统异常
        ToastMaker.showShortToast("系统异常");
      } else if ("9998".equals(errorCode)) {
        ToastMaker.showShortToast("系统异常");
      } else {
        ToastMaker.showShortToast("系统异常");
      }
    }
  }

  @Override
  public void onError(okhttp3.Call httpRequest, Exception e) {
    welfareFragment.dismissLoading();
    ToastMaker.showShortToast("请检查网络");
    // Network errors also end the refresh, so the spinner stops even when no response body
    // arrives.
    if (welfareFragment.refreshLayout != null
        && welfareFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
      welfareFragment.refreshLayout.finishRefresh();
    }
  }
}
