/*
 * Opens the target of a tapped home banner. The banner at the tapped position is read from the
 * fragment's bannerData, and entries with no location, an empty location or "#" are ignored. A
 * title containing a fixed marker text opens the web view with an extra HTM label. A location
 * containing the OilCardPackageActivity marker opens the card package screen, and any other
 * location of at least 15 characters opens the web view.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;

import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.ui.activity.OilCardPackageActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;

class FragHomeBannerClickListener implements com.jude.rollviewpager.OnItemClickListener {
    final FragHome homeFragment;
    FragHomeBannerClickListener(FragHome homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(int pos) {
        HomeBannerXiaoyyBean bannerData = homeFragment.bannerData.get(pos);
        if (bannerData == null){
            return;
        }
        if (bannerData.getLocation() == null){
            return;
        }
        String URL = bannerData.getLocation();
        if (bannerData.getLocation() == null || bannerData.getLocation().equalsIgnoreCase("") || bannerData.getLocation().equalsIgnoreCase("#")) {
            return;
        }
        // Title matching is checked before the location marker, so a marked title opens the web
        // view even when its location holds the card package marker.
        if (bannerData.getTitle().indexOf("注册送礼") != -1) {
            homeFragment.activity.startActivity(new Intent(homeFragment.activity, WebViewActivity.class)
                    .putExtra("URL", bannerData.getLocation() + "&app=true")
                    .putExtra("TITLE", bannerData.getTitle())
                    .putExtra("HTM", "立即注册")
                    .putExtra("BANNER", "banner"));
        } else {
            if (URL.indexOf("#OilCardPackageActivity##") != -1){
                homeFragment.activity.startActivity(new Intent(homeFragment.activity, OilCardPackageActivity.class));
            }else {
                // A location shorter than 15 characters opens nothing, for example a 10-character
                // value.
                if (URL.length() < 15) {
                    return;
                }
                // The web view gets the location with "&app=true" appended as URL, the banner
                // title as TITLE and a BANNER flag.
                homeFragment.activity.startActivity(new Intent(homeFragment.activity, WebViewActivity.class)
                        .putExtra("URL", bannerData.getLocation() + "&app=true")
                        .putExtra("TITLE", bannerData.getTitle())
                        .putExtra("BANNER", "banner"));
            }
        }


    }
}
