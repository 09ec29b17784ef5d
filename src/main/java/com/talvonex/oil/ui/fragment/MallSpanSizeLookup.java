/*
 * Span sizes for Mallfragment's grid: positions 0 to 5 take 2 spans and every later position takes
 * 1, e.g. position 6 gets 1.
 */
package com.talvonex.oil.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

class MallSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final Mallfragment fragment;

    MallSpanSizeLookup(Mallfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        if (position < 6)
        {
            return 2;
        }else {
            return 1;
        }
    }
}
