/*
 * Confirmation callback for deleting a card from the list: when the dialog's button fires, it
 * looks up the card at the stored position in oilCardList and asks the activity to delete it by
 * id. The lookup happens at press time, so the position must still be valid then.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Dialog;

import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.ui.view.DialogMaker;

 class OilCardDeleteDialogCallback implements DialogMaker.DialogCallBack {
    final OilCardListListener listener;
    final int position;

     OilCardDeleteDialogCallback(OilCardListListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int buttonType, Object data) {
        this.listener.activity.deleteOilCard(((OilCardBean) this.listener.activity.oilCardList.get(this.position)).getId());
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object data) {
    }
}
