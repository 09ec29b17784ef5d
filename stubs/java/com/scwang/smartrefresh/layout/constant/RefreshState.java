package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout's RefreshState (the library is not served): what a refresh layout is doing. */
public enum RefreshState {
    None, Refreshing, Loading
}
