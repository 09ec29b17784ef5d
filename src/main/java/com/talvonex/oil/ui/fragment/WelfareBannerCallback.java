package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.http.client.callback.HttpCallback;
import com.talvonex.oil.utils.Logger;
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
  public void onSuccess(String response) {
    Logger.error("福利首页轮播图" + response);
    welfareFragment.hideLoading();
    // Finishing the refresh is guarded, because the activity list callback may have done it
    // already.
    if (welfareFragment.refreshLayout != null
        && welfareFragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing) {
      welfareFragment.refreshLayout.k();
    }
    com.alibaba.a.e result = com.alibaba.a.a_2.b(response);
    if (result.f("success")) {
      com.alibaba.a.e map = result.d("map");
      HomeInfoList homeInfo = com.alibaba.a.a_2.a(map, HomeInfoList.class);
      List<HomeBannerXiaoyyBean> bannerlist = homeInfo.getBanner();
      // An empty banner list keeps the previous banners on screen.
      if (bannerlist.size() > 0) {
        welfareFragment.banners.clear();
        welfareFragment.banners.addAll(bannerlist);
        welfareFragment.bannerAdapter.c();
      }
    } else {
      // Error codes 9999, 9998 and all others each show the same toast.
      String errorCode = result.w("errorCode");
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
  public void onFailure(c.k httpRequest, Exception e) {
    welfareFragment.hideLoading();
    ToastMaker.showShortToast("请检查网络");
    // Unlike onSuccess, this does not check refreshLayout for null.
    if (welfareFragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing) {
      welfareFragment.refreshLayout.k();
    }
  }
}
