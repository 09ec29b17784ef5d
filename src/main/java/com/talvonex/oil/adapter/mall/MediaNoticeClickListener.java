/*
 * Click handler for one media report entry in the mall find adapter. It keeps the entry's position
 * and, when tapped, opens that article's notice page in WebViewActivity.
 */
package com.talvonex.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.WebViewActivity;

class MediaNoticeClickListener implements View.OnClickListener {
    final MallFindRecycleTalvonexAdapter adapter;
    final int position;

    MediaNoticeClickListener(MallFindRecycleTalvonexAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The article id is read from mediaList at click time, not at bind time. If the list
        // changes after binding, the tap opens whatever entry is then at this position.
        adapter.context.startActivity(new Intent(adapter.context, WebViewActivity.class)
                .putExtra("URL", "http://m.oilmall.example/noticeDetail?id=" + adapter.mediaList.get(position).getArtiId() + "&app=true")
                .putExtra("TITLE", "媒体报道"));
    }
}
