/*
 * Delete button on the card details screen. It only opens a red confirm dialog asking whether to
 * delete this card, and that dialog's callback performs the deletion.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import com.talvonex.oil.ui.view.DialogMaker;

 class OilCardDetailsDeleteListener implements View.OnClickListener {
    final OilCardDetailsActivity activity;

     OilCardDetailsDeleteListener(OilCardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogMaker.showRedSureDialog(this.activity, "删除", "确定要删除这张卡片吗？", "取消", "确定", new OilCardDetailsDeleteCallback(this), "");
    }
}
