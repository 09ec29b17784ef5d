/*
 * Finishes InviteFriendsActivity when the view this listener is set on is clicked.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class InviteBackClickListener implements View.OnClickListener {
    final InviteFriendsActivity activity;

    InviteBackClickListener(InviteFriendsActivity inviteFriendsActivity) {
        this.activity = inviteFriendsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
