package com.talvonex.oil.ui.activity;

import android.view.View;

import com.talvonex.oil.ui.view.DialogMaker;

/**
 * Each click shows the dialog with the records the server gave.
 */
class ShowInviteDialogClickListener implements View.OnClickListener {
    final InviteFriendsActivity activity;

    ShowInviteDialogClickListener(InviteFriendsActivity inviteFriendsActivity) {
        this.activity = inviteFriendsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showLoading();
//                        显示弹框
        DialogMaker.showInviteDialog(activity, activity.inviteRecords);
    }
}
