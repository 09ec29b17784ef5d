package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.bean.FriendXiaoyyBean;

/**
 * Opens the web page of the first friend item, but only when this listener's position matches the
 * tab currently reported by tabs.c() and that item's status is 1; any other click does nothing.
 */
class FriendItemClickListener implements View.OnClickListener {
    final /* synthetic */ MainActivity.SimpleAdapter adapter;

    final /* synthetic */ int position;

    FriendItemClickListener(MainActivity.SimpleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Always reads items.get(0), never items.get(position), so an empty item list throws here;
        // a null status throws on intValue().
        if (((MainActivity.SimpleAdapter) adapter).activity.tabs.getSelectedTabPosition() == position && ((FriendXiaoyyBean) ((MainActivity.SimpleAdapter) adapter).items.get(0)).getStatus().intValue() == 1) {
            ((MainActivity.SimpleAdapter) adapter).activity.startActivity(new Intent(((MainActivity.SimpleAdapter) adapter).activity, WebViewActivity.class)
                    .putExtra("URL", ((FriendXiaoyyBean) ((MainActivity.SimpleAdapter) adapter).items.get(0)).getAppUrl() + "?app=true")
                    .putExtra("TITLE", ((FriendXiaoyyBean) ((MainActivity.SimpleAdapter) adapter).items.get(0)).getTitle())
                    .putExtra("AFID", ((FriendXiaoyyBean) ((MainActivity.SimpleAdapter) adapter).items.get(0)).getId() + ""));
        }

    }
}
