/*
 * When the popup window is dismissed, sets the find fragment's background alpha back to 1.0, fully
 * opaque.
 */
package com.talvonex.oil.ui.fragment;

import android.widget.PopupWindow;

class FindDismissListener implements PopupWindow.OnDismissListener {
    final FindFragment findFragment;
    FindDismissListener(FindFragment findFragment) {
        this.findFragment = findFragment;
    }

    @Override
    public void onDismiss() {
        findFragment.setBackgroundAlpha(1.0f);
    }
}
