/*
 * Item actions for the card list. A delete request opens a confirm dialog that remembers the row
 * position. Tapping a card opens its details screen for a result, passing the activity's uid and
 * the card's id as fuelCardId.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.ui.view.DialogMaker;

 class OilCardListListener implements RecyclerBaseAdapter.OnItemActionListener {
    final OilCardActivity activity;

     OilCardListListener(OilCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteRequest(View view, int position) {
        DialogMaker.showRedSureDialog(this.activity, "删除", "确定要删除这张卡片吗？", "取消", "确定", new OilCardDeleteDialogCallback(this, position), "");
    }

    @Override
    public void onCardItemClick(GenericViewHolder genericViewHolder, int position) {
        // The details screen sets RESULT_OK after a successful delete, and that result reaches
        // this activity's onActivityResult under this request code.
        this.activity.startActivityForResult(new Intent(this.activity, OilCardDetailsActivity.class).putExtra("uid", this.activity.uid).putExtra("fuelCardId", ((OilCardBean) this.activity.oilCardList.get(position)).getId()), 16542);
    }
}
