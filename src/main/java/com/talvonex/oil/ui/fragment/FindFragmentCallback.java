/*
 * Handles the reply to a media-list request for FindFragment. It hides the fragment's loading
 * indicator, parses the JSON body with fastjson and, on success, turns the rows of map.page into
 * MediaBean items for the fragment's adapter. A failed reply or a network error shows a toast
 * instead.
 */
package com.talvonex.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.MediaBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.net.http.callback.HttpCallback;

import java.util.List;

class FindFragmentCallback extends HttpCallback {
  final FindFragment fragment;

  FindFragmentCallback(FindFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(String t) {
    Logger.e("--->消息：" + t);
    // The indicator is hidden before parsing, so it goes away even when the body reports failure.
    fragment.dismissLoading();
    JSONObject jsonObject = JSON.parseObject(t);
    boolean isok = jsonObject.getBooleanValue("success");
    if (isok) {
      JSONObject jsonObject1 = jsonObject.getJSONObject("map");
      JSONArray jsonArray = jsonObject1.getJSONObject("page").getJSONArray("rows");
      JSONObject jsonObject2 = jsonObject1.getJSONObject("page");
      // With zero rows nothing is added, so the list on screen keeps what it already had.
      if (jsonArray.size() > 0) {
        String countent = JSON.parseObject(jsonArray.get(0).toString()).getString("title");
        List<MediaBean> list = JSON.parseArray(jsonArray.toJSONString(), MediaBean.class);
        fragment.adapter.addMedia(list, true);
      }
    } else {
      String error = jsonObject.getString("errorCode");
      // Codes 9999, 9998 and any other code all show the same system-error toast.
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
    fragment.dismissLoading();
    ToastMaker.showShortToast("请检查网络");
  }


}
