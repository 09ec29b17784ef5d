/*
 * Routes taps on the home menu grid by the id of the tapped menu entry, not its position, so
 * reordering menuList keeps each id on its screen. Ids 1 to 8 each start one activity; any other
 * id opens nothing.
 */
package com.talvonex.oil.adapter;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.MallHomeActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;
import com.talvonex.oil.ui.activity.find.AtyLocationOil;
import com.talvonex.oil.ui.activity.find.CarBreakXiaoyyActivity;
import com.talvonex.oil.ui.activity.find.OilCityXiaoyyActivity;

class HomeMenuClickListener implements TypeCategoryAdapter.OnItemClickListener {
    final HomepagerRecycleXiaoyyAdapter adapter;

    HomeMenuClickListener(HomepagerRecycleXiaoyyAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onItemClick(View view, int position) {
        switch (adapter.menuList.get(position).getId()) {
            case 1:
                adapter.context.startActivity(new Intent(adapter.context, MallHomeActivity.class));
                break;
            // Cases 2 to 4 open fixed web pages with app=true already in the query, and tag the
            // intent with the BANNER extra as banner taps do.
            case 2:
                adapter.context.startActivity(new Intent(adapter.context, WebViewActivity.class).putExtra("URL", "http://m.portal.example/oilCardWelfare?upgrade=1&app=true").putExtra("TITLE", "新人福利").putExtra("BANNER","banner"));
                break;
            case 3:
                adapter.context.startActivity(new Intent(adapter.context, WebViewActivity.class).putExtra("URL", "http://m.portal.example/invitation?upgrade=1&app=true").putExtra("TITLE", "邀请好友").putExtra("BANNER","banner"));
                break;
            case 4:
                adapter.context.startActivity(new Intent(adapter.context, WebViewActivity.class).putExtra("URL", "http://m.portal.example/activitycenter?upgrade=1&app=true").putExtra("TITLE", "安全保障").putExtra("BANNER","banner"));
                break;
            case 5:
                // Cases 5 and 6 start their screens with no extras.
                adapter.context.startActivity(new Intent(adapter.context, AtyLocationOil.class));
                break;
            case 6:
                adapter.context.startActivity(new Intent(adapter.context, CarBreakXiaoyyActivity.class));
                break;
            // The city extra is always the same fixed value here.
            case 7:
                adapter.context.startActivity(new Intent(adapter.context,OilCityXiaoyyActivity.class).putExtra("city","杭州"));
                break;
            // This page passes noWebChrome instead of BANNER, so the web view receives different
            // extras than in the other web cases.
            case 8:
                adapter.context.startActivity(new Intent(adapter.context, WebViewActivity.class).putExtra("URL", "http://m.portal.example/companyIntroduction?app=true").putExtra("TITLE", "关于我们").putExtra("noWebChrome", "aboutMe"));
                break;
        }
    }
}
