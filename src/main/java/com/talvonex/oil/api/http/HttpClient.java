/*
 * Sends form posts through one shared OkHttpClient and moves replies onto the main thread with one
 * shared Handler. HttpRequestBuilder collects the url and params and calls post. send wraps that
 * for ApiResponseCallback users by decoding the JSON envelope, and download streams a response
 * body to a file. The client and the handler are each made on first use under the class lock, and
 * the server override is read again on every request.
 */
package com.talvonex.oil.api.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.api.CommonParams;
import com.talvonex.oil.api.http.builder.HttpRequestBuilder;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.net.http.callback.HttpDownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP client. Replies reach their callbacks on the main thread. When the system
 * property {@value #SERVER_PROPERTY} names a server (such as http://127.0.0.1:8080), every request,
 * images included, goes to that server with its path and query kept.
 */
public class HttpClient {
    /**
     * Read by the interceptor on each request, so setting or clearing it takes effect from the
     * next call.
     */
    public static final String SERVER_PROPERTY = "oil.server";
    /**
     * Built once by getOkHttpClient and shared by post and download, so both use the same
     * interceptor and connection pool.
     */
    private static OkHttpClient okHttpClient;
    private static Handler mainHandler;

    public static HttpRequestBuilder request() {
        return new HttpRequestBuilder();
    }

    /**
     * Same as request: each call returns a fresh builder.
     */
    public static HttpRequestBuilder newBuilder() {
        return new HttpRequestBuilder();
    }

    /**
     * synchronized so that two threads making their first call at once do not build two clients.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // When the property does not parse as an http or https URL, HttpUrl.parse
                    // returns null and the request goes out unchanged.
                    HttpUrl server = HttpUrl.parse(System.getProperty(SERVER_PROPERTY, ""));
                    if (server != null) {
                        // Only the scheme, host and port are replaced. A request for /a?b=1 keeps
                        // that path and query but takes the property's scheme, host and port.
                        request = request.newBuilder().url(request.url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
                    }
                    return chain.proceed(request);
                }
            }).build();
        }
        return okHttpClient;
    }

    public static void runOnMain(Runnable runnable) {
        // The handler is created once under the class lock; post runs outside the lock.
        synchronized (HttpClient.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        // The runnable is queued on the main looper, never run inline, even when the caller is
        // already on the main thread.
        mainHandler.post(runnable);
    }

    /** Posts the form to url and hands the reply text, or the failure, to the callback. */
    public static void post(String url, Map<String, String> params, final Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        // enqueue runs the call on OkHttp's dispatcher threads and invokes callback there, not on
        // the main thread. execute and download post to the main thread themselves.
        getOkHttpClient().newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(callback);
    }

    /**
     * Sends the params and opens the reply's envelope: its "map" to onSuccess when "success" is
     * true, else errorCode and errorMsg to onFailure; a failed request goes to onError.
     */
    public void send(String url, CommonParams params, final ApiResponseCallback callback) {
        HttpRequestBuilder builder = request().url(url);
        for (Map.Entry<String, Object> param : params.getParams().entrySet()) {
            // Each value becomes its string form, so an int 5 is sent as "5".
            builder.addParam(param.getKey(), String.valueOf(param.getValue()));
        }
        builder.build().execute(new HttpCallback() {
            @Override
            public void onResponse(String text) {
                JSONObject json = JSON.parseObject(text);
                // getBooleanValue gives false when "success" is missing, so a reply without it
                // goes to onFailure.
                if (json.getBooleanValue("success")) {
                    JSONObject map = json.getJSONObject("map");
                    // A success reply without "map" still calls onSuccess, with "{}".
                    callback.onSuccess(map == null ? "{}" : map.toJSONString());
                } else {
                    String code = json.getString("errorCode");
                    // A missing or non-digit errorCode becomes -1. "1002" becomes 1002, but "-5"
                    // also becomes -1, since the pattern allows digits only.
                    callback.onFailure(code != null && code.matches("\\d+") ? Integer.parseInt(code) : -1,
                            json.getString("errorMsg"));
                }
            }

            /** execute hands on only the request's IOExceptions. */
            @Override
            public void onError(Call call, Exception e) {
                callback.onError((IOException) e);
            }
        });
    }

    /** Saves the file at the callback's url to its savePath, reporting progress as it goes. */
    public static void download(final HttpDownloadCallback callback) {
        // callback.url and callback.savePath are read here, once. Progress, the finished file and
        // any failure are each posted to the main thread.
        getOkHttpClient().newCall(new Request.Builder().url(callback.url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final File file = new File(callback.savePath);
                try {
                    // A non-2xx status is turned into an IOException, so it takes the same
                    // onFailure path as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    // contentLength is -1 when the server sends no length, and the total > 0 test
                    // below then reports progress 0 for every chunk.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    // try-with-resources closes both streams whether the copy ends normally or a
                    // read or write throws.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // For example, 16384 of 65536 bytes gives 0.25. Progress is posted
                            // once for each chunk read, and a chunk holds at most 8192 bytes.
                            final float progress = total > 0 ? (float) done / total : 0;
                            runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(progress);
                                }
                            });
                        }
                    }
                    // Posted only after the streams have closed, so the file is complete when
                    // onResponse receives it.
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(file);
                        }
                    });
                } catch (final IOException e) {
                    // Calls this Callback's own onFailure, which posts the error to the main
                    // thread just as a network failure would.
                    onFailure(call, e);
                }
            }
        });
    }
}
