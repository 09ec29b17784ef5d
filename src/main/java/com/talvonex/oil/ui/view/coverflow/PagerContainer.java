package com.talvonex.oil.ui.view.coverflow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the card pager so that the cards beside the current one show at its edges. */
public class PagerContainer extends FrameLayout {
    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets child views draw past their own bounds instead of being cut at the edge.
        setClipChildren(false);
    }
}
