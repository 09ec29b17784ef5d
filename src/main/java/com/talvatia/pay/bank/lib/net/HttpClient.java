/*
 * Sends one form POST to the pay gateway for each call and hands the outcome back on the main
 * thread. sendRequest picks the host at call time, builds a UTF-8 form from the params and starts
 * a new HandlerThread named after the tag. It then posts one empty message to a SendHandler on
 * that thread's looper. executeRequest does the blocking exchange with a client built just for
 * that request, quits its own looper and posts to a DispatchHandler on the main looper: event 0
 * for a 200 answer, 1 for anything else.
 */
package com.talvatia.pay.bank.lib.net;

import android.os.HandlerThread;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * <p>
 * 向支付网关发送请求: 每个请求在自己的线程上以表单 POST 到 网关地址/tag, 结果回到主线程
 * <p>
 * The system property {@value #SERVER_PROPERTY} (such as http://127.0.0.1:8080) names the gateway
 * in place of the production or test host.
 */
public final class HttpClient
{
    public static final String SERVER_PROPERTY = "talvatia.pay.server";

    static final String PRODUCTION_SERVER = "https://pay.talvatia.example";

    static final String TEST_SERVER = "https://pay-test.talvatia.example";

    /**
     * In milliseconds, used as both the connect and the socket read timeout: 30000 is 30 seconds.
     */
    static final int TIMEOUT = 30000;

    /** 是否使用生产环境的网关, 由 PayBank.setProduction 设置 */
    public static boolean production;

    public static void sendRequest(String tag, HashMap<String, String> params, ResponseCallback callback)
    {
        String server = System.getProperty(SERVER_PROPERTY, production ? PRODUCTION_SERVER : TEST_SERVER);
        String url = server + "/" + tag;
        List<NameValuePair> form = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> param : params.entrySet())
        {
            form.add(new BasicNameValuePair(param.getKey(), param.getValue()));
        }
        HttpPost post = new HttpPost(url);
        // The form is percent-encoded as UTF-8, so a Chinese goods name is sent as its UTF-8
        // bytes.
        post.setEntity(new UrlEncodedFormEntity(form, StandardCharsets.UTF_8));
        // Each request gets a thread of its own, and executeRequest's quit ends it. The tag also
        // goes to SendHandler twice, as both tag and key.
        HandlerThread thread = new HandlerThread(tag);
        thread.start();
        new SendHandler(thread.getLooper(), url, post, tag, TIMEOUT, callback, tag).sendEmptyMessage(0);
    }

    /**
     * Runs on the request's own thread, which it ends; an answer other than 200, or none, goes to
     * onFailure.
     */
    static void executeRequest(String url, HttpUriRequest request, String tag, int timeout, ResponseCallback callback, String key)
    {
        // event starts at 1 (failure). Only a status of 200 whose body has been read sets it to 0.
        // Example: a 404 leaves the status 404, no body and event 1.
        HttpResponse response = new HttpResponse();
        int event = 1;
        RequestConfig config = RequestConfig.custom().setConnectTimeout(timeout).setSocketTimeout(timeout).build();
        // Only the two schemes are known: http uses plain sockets and https uses TlsSocketFactory,
        // which adds the host name check.
        Registry<ConnectionSocketFactory> sockets = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("http", PlainConnectionSocketFactory.getSocketFactory()).register("https", new TlsSocketFactory()).build();
        // try-with-resources closes the reply and then the client before the dispatch. A new
        // connection manager is built per call, so no connection carries over between requests.
        try (CloseableHttpClient client = HttpClients.custom().setConnectionManager(new BasicHttpClientConnectionManager(sockets))
                .setDefaultRequestConfig(config).build();
                CloseableHttpResponse reply = client.execute(request))
        {
            response.setStatusCode(reply.getStatusLine().getStatusCode());
            if (response.getStatusCode() == 200)
            {
                // The UTF-8 here applies only when the answer's content type names no charset; a
                // named charset takes precedence.
                response.setBody(EntityUtils.toString(reply.getEntity(), StandardCharsets.UTF_8));
                event = 0;
            }
        }
        catch (IOException e)
        {
            // Timeouts, refused connections and the host name mismatch from TlsSocketFactory are
            // all IOExceptions. They end here with only the error text set, and event stays 1.
            response.setErrorMessage(e.toString());
        }
        // This ends the per-request HandlerThread once the current message returns, so the thread
        // is not left waiting.
        Looper.myLooper().quit();
        // The main looper carries the outcome to the UI thread, where DispatchHandler picks the
        // callback from event.
        new DispatchHandler(Looper.getMainLooper(), event, callback, response).sendEmptyMessage(0);
    }
}
