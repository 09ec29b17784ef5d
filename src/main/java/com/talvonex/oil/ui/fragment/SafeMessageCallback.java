/*
 * Handles one message-list response for the safety fragment, where type picks which preview text
 * to fill. It hides the loading indicator, parses the JSON with fastjson, and on success shows the
 * first row's title in the matching text view; on failure it maps the error code to a toast or a
 * re-login.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.util.StringUtil;
import com.talvonex.oil.ui.view.ToastMaker;

class SafeMessageCallback extends HttpCallback {

  final SafeFragment safeFragment;
  /**
   * Values 1 to 4 choose tvSystem, tvNotice, tvMedia or tvNews; any other value updates no view.
   */
  final int type;

  SafeMessageCallback(SafeFragment safeFragment, int type) {
    this.safeFragment = safeFragment;
    this.type = type;
  }

  @Override
  public void onResponse(String response) {
    Logger.error("--->消息：" + response);
    safeFragment.dismissLoading();
    JSONObject map = JSON.parseObject(response);
    if (map.getBooleanValue("success")) {
      JSONObject map1 = map.getJSONObject("map");
      JSONArray rows = map1.getJSONObject("page").getJSONArray("rows");
      JSONObject page = map1.getJSONObject("page");
      // Only the first row, the newest entry, is read; an empty list, or views already unbound,
      // leave the views unchanged.
      if (rows.size() > 0 && safeFragment.getView() != null) {

        // The row is turned back into a string and parsed again to read its title; a missing or
        // empty title falls back to a placeholder text.
        String title = rows.get(0).toString();
        String str = JSON.parseObject(title).getString("title");
        if (StringUtil.isEmpty(str))
          str = "暂无相关内容";
        switch (type) {
          case 1:
            safeFragment.tvSystem.setText("" + str);
            // Only type 1 also drives the unread marker, shown when the row's isRead flag is false
            // or absent.
            if ( JSON.parseObject(rows.get(0).toString()).getBooleanValue("isRead")) {
              //已读
              safeFragment.ivRedNew.setVisibility(View.GONE);
            } else
              //未读
              safeFragment.ivRedNew.setVisibility(View.VISIBLE);
            break;
          case 2:
            safeFragment.tvNotice.setText("" + str);
            break;
          case 3:
            safeFragment.tvMedia.setText("" + str);
            break;
          case 4:
            safeFragment.tvNews.setText("" + str);
            break;
        }
      }
    } else {
      // Code 9998 starts a re-login; 9999 and every other code show the same error toast.
      if ("9999".equals(map.getString("errorCode"))) {
        ToastMaker.showShortToast("系统异常");
      } else if ("9998".equals(map.getString("errorCode"))) {
        new ReLoginHelper(safeFragment.getActivity()).start();
      } else {
        ToastMaker.showShortToast("系统异常");
      }
    }
  }

  @Override
  public void onError(okhttp3.Call request, Exception exception) {
    safeFragment.dismissLoading();
    ToastMaker.showShortToast("请检查网络");
  }
}
