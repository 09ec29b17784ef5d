package com.talvonex.oil.net.http.callback;

import okhttp3.Call;

/** Receives a request's reply text, or its failure, on the main thread. */
public abstract class HttpCallback {
    /**
     * The raw reply text; each caller parses it.
     */
    public abstract void onResponse(String response);

    public abstract void onError(Call call, Exception e);
}
