/*
 * Handles a tap on a mall banner by reading the banner bean at the tapped position and starting a
 * screen from its location. A null or empty location does nothing. A title containing 注册送礼 opens a
 * web view with an extra "HTM" label. A location with "id=" opens product details, and any other
 * location opens a web view. Every screen is started from the owning adapter's context.
 */
package com.talvonex.oil.adapter;

import android.content.Intent;

import com.talvonex.oil.adapter.OnItemClickListener;
import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.ui.activity.MallDetailsActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;
import com.talvonex.oil.util.Logger;

import java.util.List;

class BannerClickListener
    implements OnItemClickListener
{
    final MallRecycleXiaoyyAdapter owner;
    /**
     * Raw list indexed by click position; each element must be a HomeBannerXiaoyyBean, because
     * onItemClick casts it.
     */
    final List banners;

    BannerClickListener(MallRecycleXiaoyyAdapter mallrecyclexiaoyyadapter, List list)
    {
        owner = mallrecyclexiaoyyadapter;
        banners = list;
    }

    public void onItemClick(int position)
    {
        HomeBannerXiaoyyBean bean = (HomeBannerXiaoyyBean)banners.get(position);
        Logger.e("爱卡商城banneradapter"+bean.getLocation());
        if(bean.getLocation() == null ||bean.getLocation().equalsIgnoreCase(""))
            return;
        if(bean.getTitle().indexOf("注册送礼") != -1){
            // "app=true" joins the location's query string, or starts one.
            owner.mContext.startActivity(new Intent(owner.mContext, WebViewActivity.class).putExtra("URL", bean.getLocation()+(bean.getLocation().contains("?") ? "&app=true" : "?app=true")).putExtra("TITLE", bean.getTitle()).putExtra("HTM", "立即注册").putExtra("BANNER", "banner"));
        }else{
            // Only a location with an "id=" parameter opens a product; any other is a web page.
            if (bean.getLocation().indexOf("id=") != -1) {
                // If no digit follows the last "id=", the stripped text is empty and
                // Integer.parseInt throws NumberFormatException before any screen opens.
                Intent intent1 =new Intent(owner.mContext, MallDetailsActivity.class);
                // Parses the digits after the last "id="; "...?id=42&from=x" gives 42.
                int pid = Integer.parseInt(bean.getLocation().substring(bean.getLocation().lastIndexOf("id=")+"id=".length()).replaceAll("\\D.*", ""));
                intent1.putExtra("pid", pid);
                owner.mContext.startActivity(intent1);
            }else{
                owner.mContext.startActivity(new Intent(owner.mContext, WebViewActivity.class).putExtra("URL", bean.getLocation()+(bean.getLocation().contains("?") ? "&app=true" : "?app=true")).putExtra("TITLE", bean.getTitle()).putExtra("BANNER", "banner"));
            }
        }
    }
}
