/*
 * Collects a url and form params in insertion order. execute hands them to HttpClient.post and
 * posts the OkHttp result to the main thread for the HttpCallback. build returns this same
 * builder, so params added after build still go out.
 */
package com.talvonex.oil.api.http.builder;

import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.net.http.callback.HttpCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** A form request: its url and params, posted by execute. A null value is left out. */
public class HttpRequestBuilder {
    private String url;
    /**
     * LinkedHashMap keeps the params in the order they were added, which becomes the order of the
     * form fields. Adding a key again replaces its value without moving it.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public HttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public HttpRequestBuilder addParam(String key, String value) {
        // addParam("a", null) leaves any earlier value for "a" in place.
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public HttpRequestBuilder build() {
        return this;
    }

    /** Posts the request; the reply text, or the failure, reaches the callback on the main thread. */
    public void execute(final HttpCallback callback) {
        HttpClient.post(url, params, new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                HttpClient.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                // A non-2xx reply goes to onFailure as an IOException naming the status, so
                // callback.onError receives it on the main thread.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // string() does blocking I/O, so the body is read here on the OkHttp thread, and
                // only the resulting text is passed to the main thread.
                final String text = response.body().string();
                HttpClient.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(text);
                    }
                });
            }
        });
    }
}
