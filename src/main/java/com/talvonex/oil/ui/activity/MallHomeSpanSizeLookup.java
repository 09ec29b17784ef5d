/*
 * Gives positions 0 to 5 a span size of 2 and every later position a span size of 1.
 */
package com.talvonex.oil.ui.activity;

import android.support.v7.widget.GridLayoutManager;

class MallHomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MallHomeActivity activity;

    MallHomeSpanSizeLookup(MallHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return position < 6 ? 2 : 1;
    }
}
