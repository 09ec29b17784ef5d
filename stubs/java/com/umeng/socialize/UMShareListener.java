package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for the Umeng share SDK's share listener (the SDK is not served). */
public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);

    void onCancel(SHARE_MEDIA platform);
}
