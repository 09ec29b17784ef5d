package com.talvonex.oil.net.http.callback;

import java.io.File;

import okhttp3.Call;

/** A file download to savePath: progress from 0 to 1, then the saved file or the failure. */
public abstract class HttpDownloadCallback {
    /**
     * The url and savePath are fixed at construction.
     */
    public final String url;
    public final String savePath;

    public HttpDownloadCallback(String url, String savePath) {
        this.url = url;
        this.savePath = savePath;
    }

    /**
     * A fraction from 0 to 1, not a percent: 0.5 means half done.
     */
    public abstract void onProgress(float progress);

    public abstract void onResponse(File file);

    public abstract void onError(Call call, Exception e);
}
