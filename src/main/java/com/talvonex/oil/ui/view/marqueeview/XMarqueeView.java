/*
 * The adapter creates and binds one view per item up front, all are added as children, and the
 * flipper's animations move them up in turn.
 */
package com.talvonex.oil.ui.view.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.talvonex.oil.R;

/** A marquee of the views its adapter makes: they move up one after another. */
public class XMarqueeView extends ViewFlipper {
    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getInAnimation() == null) {
            setInAnimation(context, R.anim.marquee_in);
            setOutAnimation(context, R.anim.marquee_out);
        }
    }

    public void setAdapter(XMarqueeViewAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = adapter.onCreateView(this);
            adapter.onBindView(this, view, i);
            addView(view);
        }
        // Flips only with two or more children; zero or one child stays still.
        if (getChildCount() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }
}
