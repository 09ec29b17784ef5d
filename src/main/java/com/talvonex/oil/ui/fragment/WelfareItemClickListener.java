/*
 * Handles taps on the welfare activity list the same way the profit list does: the row's app URL
 * gains an app=true parameter, and a row with status 1 opens login or the invite screen for
 * jumpTo=3 links, or otherwise the web view with the URL, title and id.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talvonex.oil.bean.Activity;
import com.talvonex.oil.ui.activity.InviteFriendsActivity;
import com.talvonex.oil.ui.activity.LoginActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;

class WelfareItemClickListener implements AdapterView.OnItemClickListener {

  final WelfareFragment welfareFragment;

  WelfareItemClickListener(WelfareFragment welfareFragment) {
    this.welfareFragment = welfareFragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    //点击事件
    Activity.PageBean.RowsBean rowsBean =
        (Activity.PageBean.RowsBean) welfareFragment.activities.get(position);
    // A row with no app URL is taken as an empty one.
    String url = rowsBean.getAppUrl() == null ? "" : rowsBean.getAppUrl();
    String realUrl;
    //url中若包含？号，则表示末尾增加参数，先截取？
    if (url.contains("?")) {
      // Example: "x?id=5" gives "x?id=5&app=true", "x?" gives "x?app=true", and "x" gives
      // "x?app=true".
      String lastUrl = url.substring(url.indexOf("?") + 1);
      //如果url?后仍然有值，则表示已经有参数，增加其他参数用&
      if (lastUrl.length() > 0) {
        realUrl = url + "&app=true";
      } else {
        realUrl = url + "app=true";
      }
    } else {
      //否则，加app始参数
      realUrl = url + "?app=true";
    }
    // Rows with other status values do nothing on tap.
    if (rowsBean.getStatus() == 1) {
      if (url.contains("jumpTo=3")) {//进入分享列表
        // No stored uid means the user must sign in before inviting.
        if (welfareFragment.preferences.getString("uid", "").equalsIgnoreCase("")) {
          welfareFragment.startIntent(new Intent(welfareFragment.context, LoginActivity.class));
        } else {
          welfareFragment.startIntent(new Intent(welfareFragment.context, InviteFriendsActivity.class));
        }
      } else {
        welfareFragment.context.startActivity(new Intent(welfareFragment.context, WebViewActivity.class)
            .putExtra("URL", realUrl)
            .putExtra("TITLE", rowsBean.getTitle())
            .putExtra("PID", rowsBean.getId())
            .putExtra("BANNER", "banner"));
      }
    }
    //获取Url、pid、title，跳转
  }
}
