/*
 * Handles taps on the profit list: the tapped row's app URL gets an app=true query parameter, and
 * a row with status 1 either opens the invite screen for jumpTo=3 links, going to login first when
 * no user id is stored, or opens the web view with the URL, title and id.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.adapter.ProfitXiaoyyAdapter;
import com.talvonex.oil.bean.Activity;
import com.talvonex.oil.ui.activity.InviteFriendsActivity;
import com.talvonex.oil.ui.activity.LoginActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;

class ProfitItemClickListener implements ProfitXiaoyyAdapter.ItemClickListener {

  final ProfitFragment profitFragment;

  ProfitItemClickListener(ProfitFragment profitFragment) {
    this.profitFragment = profitFragment;
  }

  @Override
  public void onItemClick(View view, int pos) {
    //点击事件
    Activity.PageBean.RowsBean rowsBean = profitFragment.items.get(pos);
    // A row with no app URL is taken as an empty one.
    String url = rowsBean.getAppUrl() == null ? "" : rowsBean.getAppUrl();
    String realUrl;
    //url中若包含？号，则表示末尾增加参数，先截取？
    if (url.contains("?")) {
      // Example: for "a?b=1" the tail is "b=1", so the result is "a?b=1&app=true"; for "a?" the
      // tail is empty and the result is "a?app=true".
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
    // Rows with any other status ignore the tap.
    if (rowsBean.getStatus() == 1) {
      if (url.contains("jumpTo=3")) {//进入分享列表
        // An empty stored uid means no signed-in user.
        if (profitFragment.preferences.getString("uid", "").equalsIgnoreCase("")) {
          profitFragment.startIntent(new Intent(profitFragment.context, LoginActivity.class));
        } else {
          profitFragment.startIntent(new Intent(profitFragment.context, InviteFriendsActivity.class));
        }
      } else {
        profitFragment.context.startActivity(new Intent(profitFragment.context, WebViewActivity.class)
            .putExtra("URL", realUrl)
            .putExtra("TITLE", rowsBean.getTitle())
            .putExtra("PID", rowsBean.getId())
            .putExtra("BANNER", "banner"));
      }
    }
    //获取Url、pid、title，跳转
  }
}
