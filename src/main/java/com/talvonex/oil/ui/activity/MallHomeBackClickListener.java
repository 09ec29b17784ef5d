/*
 * Closes the mall home screen when its back control is clicked, by calling finish() on the
 * activity this listener was built with.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class MallHomeBackClickListener implements View.OnClickListener {
    final MallHomeActivity activity;

    MallHomeBackClickListener(MallHomeActivity mallHomeActivity) {
        this.activity = mallHomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
