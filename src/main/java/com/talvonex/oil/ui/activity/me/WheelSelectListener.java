/*
 * Logs the position and text of each wheel selection and changes no state; BankNameConfirmListener
 * reads the wheel's selection directly on confirm instead.
 */
package com.talvonex.oil.ui.activity.me;

import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.WheelRecyclerView;

class WheelSelectListener implements WheelRecyclerView.OnSelectListener {
    final FourPartActivity activity;

    WheelSelectListener(FourPartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String text) {
        Logger.e("position" + position + "/" + text);
    }
}
