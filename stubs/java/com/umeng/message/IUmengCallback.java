package com.umeng.message;

/** Stand-in for the Umeng push SDK's IUmengCallback (the SDK is not served): told how a switch went. */
public interface IUmengCallback {
    void onSuccess();

    void onFailure(String s, String s1);
}
