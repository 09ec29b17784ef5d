/*
 * Opens the notice detail page in the web view for the tapped marquee line. pos indexes the
 * fragment's addBeans, and that item's arti_id is sent as the id query parameter along with
 * app=true.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.talvonex.oil.ui.activity.WebViewActivity;
import com.talvonex.oil.ui.view.MarqueeView;

class HomeNoticeItemClickListener implements MarqueeView.OnItemClickListener {
    final HomeNoticeCallback notice;
    HomeNoticeItemClickListener(HomeNoticeCallback notice) {
        this.notice = notice;
    }

    @Override
    public void onItemClick(int pos, TextView view) {
        notice.homeFragment.startActivity(new Intent(notice.homeFragment.activity, WebViewActivity.class).putExtra("URL", "https://m.fuelnotice.example/noticeDetail" + "?app=true&id=" + notice.homeFragment.addBeans.get(pos).getArti_id())
                .putExtra("TITLE","平台公告"));
    }
}
