/*
 * Closes the popup window it was built with on any click of the view it is attached to.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

class FindPopupClickListener implements View.OnClickListener {
    final FindFragment findFragment;
    final PopupWindow popupWindow;
    FindPopupClickListener(FindFragment findFragment, PopupWindow popupWindow) {
        this.findFragment = findFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
