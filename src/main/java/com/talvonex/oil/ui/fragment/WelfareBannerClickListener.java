/*
 * Opens the tapped welfare banner in the web view: a banner with a location gets app=true appended
 * to it, and a title containing the 注册送礼 text also passes an HTM label extra.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;

import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.ui.activity.WebViewActivity;

class WelfareBannerClickListener implements com.jude.rollviewpager.OnItemClickListener {

  final WelfareFragment welfareFragment;

  WelfareBannerClickListener(WelfareFragment welfareFragment) {
    this.welfareFragment = welfareFragment;
  }

  @Override
  public void onItemClick(int position) {
    HomeBannerXiaoyyBean item = welfareFragment.banners.get(position);
    // Banners with a null or empty location do nothing when tapped.
    if (item.getLocation() != null && !item.getLocation().equalsIgnoreCase("")) {
      String url = item.getLocation();
      String realUrl;
      //判断url中是否已经存在？
      if (url.contains("?")) {
        realUrl = url + "&app=true";
      } else {
        realUrl = url + "?app=true";
      }
      if (item.getTitle().indexOf("注册送礼") != -1) {//注册送礼
        welfareFragment.context.startActivity(new Intent(welfareFragment.context, WebViewActivity.class)
            .putExtra("URL", realUrl)
            .putExtra("TITLE", item.getTitle())
            .putExtra("HTM", "立即注册")
            .putExtra("BANNER", "banner"));
      } else {
        welfareFragment.context.startActivity(new Intent(welfareFragment.context, WebViewActivity.class)
            .putExtra("URL", realUrl)
            .putExtra("TITLE", item.getTitle())
            .putExtra("BANNER", "banner"));
      }
    }
  }
}
