/*
 * Fills one message-category row on the news screen with the title of the first entry in a paged
 * message response. The type given at construction picks the row: 1 system, 2 notice, 3 media and
 * 4 news. Only type 1 also sets the red unread dot from that entry's isRead flag. Loading is
 * hidden on every response and error, and any unsuccessful response shows the same generic toast
 * whatever its errorCode.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

class NewsMessageCallback extends HttpCallback {
    final NewsActivity activity;
    final int type;

    NewsMessageCallback(NewsActivity newsActivity, int i) {
        this.activity = newsActivity;
        this.type = i;
    }

    @Override
    public void onResponse(String response) {
        Logger.e("--->消息：" + response);
        this.activity.dismissLoading();
        JSONObject result = JSON.parseObject(response);
        if (result.getBooleanValue("success")) {
            JSONObject map = result.getJSONObject("map");
            JSONArray rows = map.getJSONObject("page").getJSONArray("rows");
            map.getJSONObject("page");
            // An empty rows array leaves the row's text and the dot as they were.
            if (rows.size() > 0) {
                String title = JSON.parseObject(rows.get(0).toString()).getString("title");
                // A first entry with no title shows placeholder text instead of an empty row.
                if (title == null) {
                    title = "暂无相关内容";
                }
                int i = this.type;
                if (i == 1) {
                    this.activity.tvSystem.setText(title);
                    // The first entry is parsed again here; a missing isRead reads as false, so
                    // the red dot is shown.
                    if (!JSON.parseObject(rows.get(0).toString()).getBooleanValue("isRead")) {
                        this.activity.ivRedNew.setVisibility(View.VISIBLE);
                    } else {
                        this.activity.ivRedNew.setVisibility(View.GONE);
                    }
                } else if (i == 2) {
                    this.activity.tvNotice.setText(title);
                } else if (i == 3) {
                    this.activity.tvMedia.setText(title);
                } else if (i == 4) {
                    this.activity.tvNews.setText(title);
                }
            }
        } else if ("9999".equals(result.getString("errorCode"))) {
            // All three error branches show the same toast text.
            ToastMaker.showShortToast("系统异常");
        } else if ("9998".equals(result.getString("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(okhttp3.Call call, Exception exc) {
        this.activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
