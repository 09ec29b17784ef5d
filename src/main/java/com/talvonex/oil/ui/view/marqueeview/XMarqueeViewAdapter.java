package com.talvonex.oil.ui.view.marqueeview;

import android.view.View;

import java.util.List;

/** Makes the items of an XMarqueeView, one for each element of its data. */
public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        // The list is held, not copied. Later changes show only after the marquee's setAdapter is
        // called again.
        mDatas = datas;
    }

    public int getItemCount() {
        // The list must not be null.
        return mDatas.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    /** Fills view, made by onCreateView, with the item at position; parent is the marquee. */
    public abstract void onBindView(View parent, View view, int position);
}
