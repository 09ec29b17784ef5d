/*
 * Click handler that dismisses the PopupWindow given at construction; the FindFragment reference
 * is kept but not used in the click.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener implements View.OnClickListener {
    final FindFragment fragment;
    final PopupWindow window;

    PopupDismissClickListener(final FindFragment fragment, PopupWindow window) {
        this.fragment = fragment;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
