/*
 * Opens the detail page for a tapped notice in the scrolling marquee.
 */
package com.talvonex.oil.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.talvonex.oil.ui.activity.WebViewActivity;
import com.talvonex.oil.ui.view.MarqueeView;
import com.talvonex.oil.util.Logger;

class NoticeItemClickListener implements MarqueeView.OnItemClickListener {
    final HomepagerRecycleXiaoyyAdapter adapter;

    NoticeItemClickListener(HomepagerRecycleXiaoyyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        Logger.e("marqueeView" + position);
        // The page URL ends with the article id of the notice at the tapped index in noticeList,
        // and the title is a fixed string.
        adapter.context.startActivity(new Intent(adapter.context, WebViewActivity.class).putExtra("URL", "http://m.portal.example/noticeDetail?app=true&id=" + adapter.noticeList.get(position).getArti_id()).putExtra("TITLE", "平台公告"));
    }
}
