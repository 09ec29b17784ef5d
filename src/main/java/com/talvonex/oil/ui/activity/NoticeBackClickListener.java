/*
 * Closes the notice screen when its back control is clicked, by calling finish() on the activity
 * this listener was built with.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class NoticeBackClickListener implements View.OnClickListener {
    final NoticeActivity activity;

    NoticeBackClickListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
