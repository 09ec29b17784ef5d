/*
 * On a pull-to-refresh gesture it reloads both the invite info and the invite record list through
 * InviteFriendsActivity, sending the info request first.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class InviteRefreshListener implements OnRefreshListener {
    final InviteFriendsActivity activity;

    InviteRefreshListener(InviteFriendsActivity inviteFriendsActivity) {
        this.activity = inviteFriendsActivity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.loadInviteInfo();
        activity.loadInviteRecords();
    }
}
