package com.talvonex.oil.ui.activity;

import android.view.View;

import com.talvonex.oil.ui.view.DialogMaker;

/**
 * Each click adds one more fixed entry to the list, then shows the dialog with the whole list.
 */
class ShowInviteDialogClickListener implements View.OnClickListener {
    final InviteFriendsActivity activity;

    ShowInviteDialogClickListener(InviteFriendsActivity inviteFriendsActivity) {
        this.activity = inviteFriendsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.inviteRecords.add("2018年2月22日\n138****0000好友充值了6个月套餐1800");
        activity.showLoading();
//                        显示弹框
        DialogMaker.showInviteDialog(activity, activity.inviteRecords);
    }
}
