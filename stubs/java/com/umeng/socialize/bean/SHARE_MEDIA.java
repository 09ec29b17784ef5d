package com.umeng.socialize.bean;

/** Stand-in for the Umeng share SDK's platforms (the SDK is not served): the two the app shares to. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
