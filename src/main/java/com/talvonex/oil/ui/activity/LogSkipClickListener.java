/*
 * Leaves the splash on a tap: it saves FirstLog as false, opens AdverActivity with LogAct's imgUrl
 * or MainActivity when there is none, and finishes LogAct.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvonex.oil.global.LocalApplication;

class LogSkipClickListener implements View.OnClickListener {
    final LogPageChangeListener pageListener;

    LogSkipClickListener(LogPageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onClick(View argO) {
        LocalApplication.getInstance();
        SharedPreferences.Editor editor = LocalApplication.sharedPreferences.edit();

        editor.putBoolean("FirstLog", false);        // 存入boolean类型
        // commit() writes synchronously, so the flag is stored before the next screen starts.
        editor.commit();
        // A null imgUrl passes the first test, since "".equalsIgnoreCase(null) is false, but fails
        // the null check, so it opens MainActivity.
        if (!"".equalsIgnoreCase(pageListener.activity.imgUrl) && pageListener.activity.imgUrl
                != null) {
            pageListener.activity.startActivity(new Intent(pageListener.activity, AdverActivity.class)
                    .putExtra("imgUrl", pageListener.activity.imgUrl));
        } else {
            pageListener.activity.startActivity(new Intent(pageListener.activity, MainActivity.class));
        }
        pageListener.activity.finish();
    }
}
