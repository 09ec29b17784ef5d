package com.talvonex.oil.ui.activity;

import com.alibaba.a.a_2;
import com.alibaba.a.b_2;
import com.alibaba.a.e;
import com.talvonex.oil.api.http.callback.StringResultCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.utils.Logger;

/**
 * Shows the newest message title for one message category in the matching row of the news screen.
 */
class NewsMessageCallback extends StringResultCallback {
    final NewsActivity activity;
    /**
     * Category: 1 system, 2 notice, 3 media, 4 news; other values update nothing.
     */
    final int type;

    NewsMessageCallback(NewsActivity newsActivity, int i) {
        this.activity = newsActivity;
        this.type = i;
    }

    @Override // com.talvonex.oil.api.http.callback.StringResultCallback
    public void onResponse(String str) {
        Logger.e("--->消息：" + str);
        this.activity.dismissLoading();
        e result = a_2.b(str);
        if (result.f("success")) {
            e map = result.d("map");
            // Expects map.page.rows; the first row is treated as the newest message.
            b_2 rows = map.d("page").e("rows");
            map.d("page");
            // With no rows the row text is left as it was.
            if (rows.size() > 0) {
                String title = a_2.b(rows.get(0).toString()).w("title");
                if (title == null) {
                    // Placeholder shown when the first row has no title.
                    title = "暂无相关内容";
                }
                int i = this.type;
                if (i == 1) {
                    this.activity.tvSystem.setText(title);
                    // Only the system category shows a red unread dot, based on the first row's
                    // isRead flag.
                    if (!a_2.b(rows.get(0).toString()).f("isRead")) {
                        this.activity.ivRedNew.setVisibility(0);
                    } else {
                        this.activity.ivRedNew.setVisibility(8);
                    }
                } else if (i == 2) {
                    this.activity.tvNotice.setText(title);
                } else if (i == 3) {
                    this.activity.tvMedia.setText(title);
                } else if (i == 4) {
                    this.activity.tvNews.setText(title);
                }
            }
        } else if ("9999".equals(result.w("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else if ("9998".equals(result.w("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override // com.talvonex.oil.api.http.callback.StringResultCallback
    public void onError(c.k call, Exception exc) {
        this.activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
