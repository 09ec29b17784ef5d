/*
 * Click handler that passes Mallfragment's titleRightimageview to showPopup, whichever view was
 * clicked.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

class MallTitleRightClickListener implements View.OnClickListener {
    final Mallfragment fragment;

    MallTitleRightClickListener(Mallfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showPopup(fragment.titleRightimageview);
    }
}
