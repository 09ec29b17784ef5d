/*
 * When the filter popup closes, both the category and sort headers go back to their idle look,
 * gray #444444 text and the downward arrow, whichever popup was open.
 */
package com.talvonex.oil.ui.activity;

import android.graphics.Color;
import android.widget.PopupWindow;

import com.talvonex.oil.R;

class PopupDismissResetListener implements PopupWindow.OnDismissListener {
    final MallClassifyActivity activity;

    PopupDismissResetListener(MallClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.tvClassify.setTextColor(Color.parseColor("#444444"));
        activity.tvSort.setTextColor(Color.parseColor("#444444"));

        activity.ivClassify.setImageResource(R.drawable.icon_arrow_down_black);
        activity.ivSort.setImageResource(R.drawable.icon_arrow_down_black);

    }
}
