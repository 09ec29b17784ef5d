package com.jude.rollviewpager;

/** Stand-in for RollPagerView's OnItemClickListener (the library is not served): told which page was tapped. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
