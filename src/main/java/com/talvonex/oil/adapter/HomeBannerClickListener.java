/*
 * Opens a tapped home banner in the web view, using the banner at the tapped index, its location
 * with an app=true flag, and its title.
 */
package com.talvonex.oil.adapter;

import android.content.Intent;

import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.ui.activity.WebViewActivity;

import java.util.List;

class HomeBannerClickListener implements com.jude.rollviewpager.OnItemClickListener {
    final HomepagerRecycleXiaoyyAdapter adapter;
    final List banners;

    HomeBannerClickListener(HomepagerRecycleXiaoyyAdapter adapter, List banners) {
        this.adapter = adapter;
        this.banners = banners;
    }

    @Override
    public void onItemClick(int pos) {
        HomeBannerXiaoyyBean homeBannerBean = (HomeBannerXiaoyyBean)banners.get(pos);
        // A banner with a null or empty location opens nothing.
        if (homeBannerBean.getLocation() == null || homeBannerBean.getLocation().equalsIgnoreCase("")) {
            return;
        }
        // Titles containing this marker text also pass the HTM extra; otherwise the intent is the
        // same.
        if (homeBannerBean.getTitle().indexOf("注册送礼")!=-1){
            // The flag is joined by & if the location already has a ?, and by ? otherwise, so "a?"
            // becomes "a?&app=true".
            adapter.context.startActivity(new Intent(adapter.context, WebViewActivity.class).putExtra("URL", homeBannerBean.getLocation()+(homeBannerBean.getLocation().contains("?") ? "&app=true" : "?app=true")).putExtra("TITLE", homeBannerBean.getTitle()).putExtra("HTM","立即注册").putExtra("BANNER","banner"));
        }else{
            adapter.context.startActivity(new Intent(adapter.context, WebViewActivity.class).putExtra("URL", homeBannerBean.getLocation()+(homeBannerBean.getLocation().contains("?") ? "&app=true" : "?app=true")).putExtra("TITLE", homeBannerBean.getTitle()).putExtra("BANNER","banner"));
        }
    }
}
