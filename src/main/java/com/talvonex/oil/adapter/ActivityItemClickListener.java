/*
 * Opens the target of a tapped activity item. It reads the row at a fixed position in the
 * adapter's activity list and appends an app=true flag to that row's URL. For rows with status 1,
 * it starts login or invite for jumpTo=3 links and the web view otherwise.
 */
package com.talvonex.oil.adapter;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.bean.Activity;
import com.talvonex.oil.ui.activity.InviteFriendsActivity;
import com.talvonex.oil.ui.activity.LoginActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;

class ActivityItemClickListener implements View.OnClickListener {
    final HomepagerRecycleXiaoyyAdapter adapter;
    final int position;

    ActivityItemClickListener(HomepagerRecycleXiaoyyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed at construction, so the row fetched is whatever activityList holds
        // at that index when the tap happens.
        Activity.PageBean.RowsBean activityBean = adapter.activityList.get(position);
        String adURL = activityBean.getAppUrl();
        // The flag is joined by &, by nothing, or by ?: "a?b=1" gives "a?b=1&app=true", "a?" gives
        // "a?app=true", and "a" gives "a?app=true".
        if (adURL.contains("?")) {
            String afterWen = adURL.substring(adURL.indexOf("?") + 1);
            if (afterWen.length() > 0) {
                adURL = adURL + "&app=true";
            } else {
                adURL = adURL + "app=true";
            }
        } else {
            adURL = adURL + "?app=true";
        }
        // Rows with any other status open nothing.
        if(activityBean.getStatus()==1) {
            // The jumpTo test reads the unmodified URL, and an empty uid preference means no user
            // is signed in.
            if (activityBean.getAppUrl().contains("jumpTo=3")) {
                if (adapter.preferences.getString("uid", "").equalsIgnoreCase("")) {
                    adapter.context.startActivity(new Intent(adapter.context, LoginActivity.class));
                } else {
                    adapter.context.startActivity(new Intent(adapter.context, InviteFriendsActivity.class));
                }
            } else
                adapter.context.startActivity(new Intent(adapter.context, WebViewActivity.class).putExtra("URL", adURL).putExtra("TITLE", activityBean.getTitle()).putExtra("PID", activityBean.getId()).putExtra("BANNER","banner"));
        }
    }
}
