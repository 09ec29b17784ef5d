/*
 * Each text becomes an inflated item_marquee view inside this ViewFlipper, and the flipper's in
 * and out animations move one item off as the next comes in. startWithText waits until the view
 * has a width, startWithFixedWidth cuts the text into one-line pieces, and both end in
 * startWithList, which rebuilds the items.
 */
package com.talvonex.oil.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.talvonex.oil.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line text marquee: its texts move up one after another; a tap on one reports its position
 * to the item click listener.
 */
public class MarqueeView extends ViewFlipper {
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default animations apply only when the layout gave none.
        if (getInAnimation() == null) {
            setInAnimation(context, R.anim.marquee_in);
            setOutAnimation(context, R.anim.marquee_out);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void startWithList(List<String> texts) {
        removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            TextView textView = newItem();
            textView.setText(texts.get(i));
            textView.setOnClickListener(new MarqueeItemClickListener(this, i, textView));
            addView(textView);
        }
        // Flipping needs at least two items; one item stays still, and an empty list leaves the
        // marquee blank.
        if (texts.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }

    /** Shows a long text in pieces of the marquee's width, once that width is known. */
    public void startWithText(String text) {
        if (getWidth() == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new MarqueeLayoutListener(this, text));
        } else {
            startWithFixedWidth(text, getWidth());
        }
    }

    public void startWithFixedWidth(String text, int width) {
        Paint paint = newItem().getPaint();
        List<String> pieces = new ArrayList<>();
        // Greedy split: each piece takes one character, then grows while the next character still
        // fits the width, measured with an item's paint. Example: with equal-width characters, ten
        // per width, a 25-character text gives pieces of 10, 10 and 5; a character wider than the
        // width still forms its own piece.
        for (int start = 0, end; start < text.length(); start = end) {
            end = start + 1;
            while (end < text.length() && paint.measureText(text, start, end + 1) <= width) {
                end++;
            }
            pieces.add(text.substring(start, end));
        }
        startWithList(pieces);
    }

    private TextView newItem() {
        return (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_marquee, this, false);
    }
}
