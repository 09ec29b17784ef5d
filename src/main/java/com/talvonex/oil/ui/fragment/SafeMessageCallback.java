package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.talvonex.oil.http.client.callback.HttpCallback;
import com.talvonex.oil.utils.Logger;
import com.talvonex.oil.utils.ReLoginHelper;
import com.talvonex.oil.utils.StringUtil;
import com.talvonex.oil.ui.view.ToastMaker;

class SafeMessageCallback extends HttpCallback {

  final SafeFragment safeFragment;
  /**
   * Selects which text view the newest message title fills: 1 system, 2 notice, 3 media, 4 news.
   */
  final int type;

  SafeMessageCallback(SafeFragment safeFragment, int type) {
    this.safeFragment = safeFragment;
    this.type = type;
  }

  @Override
  public void onSuccess(String response) {
    Logger.error("--->消息：" + response);
    safeFragment.hideLoading();
    com.alibaba.a.e map = com.alibaba.a.a_2.b(response);
    if (map.f("success")) {
      com.alibaba.a.e map1 = map.d("map");
      com.alibaba.a.b_2 rows = map1.d("page").e("rows");
      com.alibaba.a.e page = map1.d("page");
      // Only the first row, the newest entry, is read; an empty list leaves the views unchanged.
      if (rows.size() > 0) {

        String title = rows.get(0).toString();
        String str = com.alibaba.a.a_2.b(title).w("title");
        // A missing or empty title shows a placeholder text instead.
        if (StringUtil.isEmpty(str))
          str = "暂无相关内容";
        switch (type) {
          case 1:
            safeFragment.tvSystem.setText("" + str);
            // Only the system message type shows the unread red marker.
            if ( com.alibaba.a.a_2.b(rows.get(0).toString()).f("isRead")) {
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
      // Error code 9998 triggers a relogin, and every other code shows a generic error toast.
      if ("9999".equals(map.w("errorCode"))) {
        ToastMaker.showShortToast("系统异常");
      } else if ("9998".equals(map.w("errorCode"))) {
        new ReLoginHelper(safeFragment.getActivity()).relogin();
      } else {
        ToastMaker.showShortToast("系统异常");
      }
    }
  }

  @Override
  public void onFailure(c.k request, Exception exception) {
    safeFragment.hideLoading();
    ToastMaker.showShortToast("请检查网络");
  }
}
