package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.bean.FriendXiaoyyBean;

/**
 * Opens the web page of the item at this position, but only when that position matches the
 * selected tab and the item's status is 1; any other click does nothing.
 */
class FriendItemClickListener implements View.OnClickListener {
    final MainActivity.SimpleAdapter adapter;

    final int position;

    FriendItemClickListener(MainActivity.SimpleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null status throws on intValue().
        if (adapter.activity.tabs.getSelectedTabPosition() == position && ((FriendXiaoyyBean) adapter.items.get(position)).getStatus().intValue() == 1) {
            adapter.activity.startActivity(new Intent(adapter.activity, WebViewActivity.class)
                    .putExtra("URL", ((FriendXiaoyyBean) adapter.items.get(position)).getAppUrl() + "?app=true")
                    .putExtra("TITLE", ((FriendXiaoyyBean) adapter.items.get(position)).getTitle())
                    .putExtra("AFID", ((FriendXiaoyyBean) adapter.items.get(position)).getId() + ""));
        }

    }
}
