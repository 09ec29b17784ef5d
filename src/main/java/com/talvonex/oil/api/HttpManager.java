package com.talvonex.oil.api;

import com.talvonex.oil.api.http.HttpClient;

/** Hands out the shared client for requests whose replies go to an {@link ApiResponseCallback}. */
public class HttpManager {
    /**
     * One shared instance, made when the class loads, holding one client.
     */
    private static final HttpManager INSTANCE = new HttpManager();
    private final HttpClient client = new HttpClient();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public HttpClient getClient() {
        return client;
    }
}
