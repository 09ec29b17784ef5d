package com.jude.rollviewpager;

/** Stand-in for RollPagerView's HintView (the library is not served): the page hint a RollPagerView shows over its bottom edge. */
public interface HintView {
    /** Shows one mark for each of the length pages. */
    void initView(int length);

    void setCurrent(int current);
}
