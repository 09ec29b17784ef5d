/*
 * Keeps a scrollable child inside InviteFriendsActivity's scrollView scrolling on its own. While a
 * touch is in progress it asks the ScrollView not to intercept the events, and on ACTION_UP it
 * lets the ScrollView intercept again.
 */
package com.talvonex.oil.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class InviteListScrollTouchListener implements View.OnTouchListener {
    final InviteFriendsActivity activity;

    InviteListScrollTouchListener(InviteFriendsActivity inviteFriendsActivity) {
        this.activity = inviteFriendsActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
//                        false 代表ScrollView 可以拦截事件 true 代表ScrollView 不拦截事件
            activity.scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            activity.scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so the touched view still handles its own
        // scrolling.
        return false;
    }
}
