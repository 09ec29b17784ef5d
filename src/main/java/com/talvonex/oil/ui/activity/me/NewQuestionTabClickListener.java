/*
 * Handles clicks on the question pager's title tabs: tapping the tab built for an index moves the
 * activity's ViewPager to that same page.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

 class NewQuestionTabClickListener implements View.OnClickListener {
    final NewQuestionTitleAdapter adapter;
    final int position;

     NewQuestionTabClickListener(NewQuestionTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.activity.vpQuestion.setCurrentItem(this.position);
    }
}
