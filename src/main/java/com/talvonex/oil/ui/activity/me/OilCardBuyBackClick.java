/*
 * Ends the oil card purchase details activity by calling finish whenever the view it is set on is
 * clicked.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

class OilCardBuyBackClick implements View.OnClickListener {
    final MyOilCardBuyDetailsActivity activity;

    OilCardBuyBackClick(MyOilCardBuyDetailsActivity myOilCardBuyDetailsActivity) {
        this.activity = myOilCardBuyDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
