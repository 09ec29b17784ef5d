/*
 * Closes the news screen when its back control is clicked, by calling finish() on the activity
 * this listener was built with.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class NewsBackClickListener implements View.OnClickListener {
    final NewsActivity activity;

    NewsBackClickListener(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
