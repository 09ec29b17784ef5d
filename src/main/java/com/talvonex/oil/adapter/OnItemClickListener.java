package com.talvonex.oil.adapter;

/** A banner page tap, with the page's position: RollPagerView's item click listener. */
public interface OnItemClickListener extends com.jude.rollviewpager.OnItemClickListener {
}
