/*
 * Banner tap handler for HomeFragment. It looks up the tapped banner in the fragment's bannerList
 * by position and opens WebViewActivity on that banner's location. The banner's title, the
 * fragment's pid and a banner marker go along as extras.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;

import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.ui.activity.WebViewActivity;

class HomeBannerClickListener implements com.jude.rollviewpager.OnItemClickListener {
    final HomeFragment fragment;

    HomeBannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        HomeBannerXiaoyyBean que = fragment.bannerList.get(position);
        // A banner with a null or empty location opens nothing. The position indexes bannerList,
        // so it must match the list the banner adapter shows.
        if (que.getLocation() == null || que.getLocation().equalsIgnoreCase("")
                ) {
            return;
        } else {
            // Titles containing this text also pass an HTM extra with a fixed button label. Both
            // branches otherwise send the same URL, TITLE, PID and BANNER extras.
            if (que.getTitle().indexOf("注册送礼")!=-1){
                // "app=true" joins the location's query string, or starts one.
                fragment.context.startActivity(new Intent(fragment.context, WebViewActivity.class)
                        .putExtra("URL", que.getLocation()+(que.getLocation().contains("?") ? "&app=true" : "?app=true"))
                        .putExtra("TITLE", que.getTitle())
                        .putExtra("HTM","立即注册")
                        .putExtra("PID",fragment.pid)
                        .putExtra("BANNER", "banner"));
            }else{
                fragment.context.startActivity(new Intent(fragment.context, WebViewActivity.class)
                        .putExtra("URL", que.getLocation()+(que.getLocation().contains("?") ? "&app=true" : "?app=true"))
                        .putExtra("TITLE", que.getTitle())
                        .putExtra("PID",fragment.pid)
                        .putExtra("BANNER", "banner"));
            }

        }

    }
}
