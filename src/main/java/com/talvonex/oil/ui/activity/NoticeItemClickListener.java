/*
 * Opens a tapped notice item in the in-app web view. The activity's noticeType (2, 3 or 4) picks
 * the page title, and the clicked position picks the MediaBean whose artiId goes into the detail
 * URL. Any other type ignores the click.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;

import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.bean.MediaBean;
import com.talvonex.oil.util.Logger;

class NoticeItemClickListener implements RecyclerBaseAdapter.OnItemClickListener {
    final NoticeActivity activity;

    NoticeItemClickListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override // com.talvonex.oil.adapter.RecyclerBaseAdapter.OnItemClickListener
    public void onItemClick(GenericViewHolder genericViewHolder, int i) {
        Logger.e("--->平台通知：onItemViewClick" + i);
        switch (this.activity.noticeType) {
            case 2:
                // Position i indexes noticeList directly, so the list must match the displayed
                // rows. The three cases build the same URL from the article id plus app=true and
                // differ only in the TITLE extra.
                this.activity.startActivity(new Intent(this.activity, WebViewActivity.class).putExtra("URL", "http://m.portal.example/noticeDetail?id=" + ((MediaBean) this.activity.noticeList.get(i)).getArtiId() + "&app=true").putExtra("TITLE", "平台公告"));
                return;
            case 3:
                this.activity.startActivity(new Intent(this.activity, WebViewActivity.class).putExtra("URL", "http://m.portal.example/noticeDetail?id=" + ((MediaBean) this.activity.noticeList.get(i)).getArtiId() + "&app=true").putExtra("TITLE", "媒体报道"));
                return;
            case 4:
                this.activity.startActivity(new Intent(this.activity, WebViewActivity.class).putExtra("URL", "http://m.portal.example/noticeDetail?id=" + ((MediaBean) this.activity.noticeList.get(i)).getArtiId() + "&app=true").putExtra("TITLE", "行业资讯"));
                return;
            // Any noticeType other than 2, 3 or 4 opens nothing.
            default:
                return;
        }
    }
}
