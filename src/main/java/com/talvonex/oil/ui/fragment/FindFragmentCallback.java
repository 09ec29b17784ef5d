package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.bean.MediaBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.network.http.callback.HttpCallback;

import java.util.List;

/**
 * Parses the media list response and fills the fragment's adapter.
 */
class FindFragmentCallback extends HttpCallback {
  final FindFragment fragment;

  FindFragmentCallback(FindFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String t) {
    Logger.e("--->消息：" + t);
    // Loading is hidden before parsing, so a malformed body still clears the spinner.
    fragment.hideLoading();
    com.alibaba.a.e jsonObject = com.alibaba.a.a_2.b(t);
    boolean isok = jsonObject.f("success");
    if (isok) {
      com.alibaba.a.e jsonObject1 = jsonObject.d("map");
      com.alibaba.a.b_2 jsonArray = jsonObject1.d("page").e("rows");
      com.alibaba.a.e jsonObject2 = jsonObject1.d("page");
      // An empty rows array leaves the adapter unchanged rather than clearing it.
      if (jsonArray.size() > 0) {
        // countent is read but never used.
        String countent = com.alibaba.a.a_2.b(jsonArray.get(0).toString()).w("title");
        List<MediaBean> list = com.alibaba.a.a_2.b(jsonArray.a(), MediaBean.class);
        fragment.mediaAdapter.setData(list, true);
      }
    } else {
      // Every error code ends in the same toast.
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
