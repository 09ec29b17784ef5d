/*
 * When the title bar's right image is clicked, asks the activity to show its more menu, passing
 * that same image view.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class MallHomeRightClickListener implements View.OnClickListener {
    final MallHomeActivity activity;

    MallHomeRightClickListener(MallHomeActivity mallHomeActivity) {
        this.activity = mallHomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.showMoreMenu(this.activity.titleRightimageview);
    }
}
