package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (its hosts cannot be reached): a small HTTP server on loopback
 * that routes by path alone. Each area's endpoints work over in-memory data seeded from
 * stub-seed.json and answer in the backend's envelope: success, errorCode, errorMsg and map.
 * Start it with {@code java stub.server.StubServer [port]}; the app reaches it through the system
 * property oil.server.
 */
public class StubServer {
    /** An endpoint: the request's params in, the reply out (a JSONObject, or a byte[] file). */
    public interface Endpoint {
        Object handle(Map<String, String> params) throws Exception;
    }

    /** The in-memory data, seeded from stub-seed.json; endpoints read and change it. */
    public final JSONObject data;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private HttpServer http;

    public StubServer() {
        data = JSON.parseObject(new String(resource("stub-seed.json"), StandardCharsets.UTF_8));
        route("/img/", p -> resource("img/" + p.get("_name")));
        StartApi.register(this);
        WebApi.register(this);
        PayGatewayApi.register(this);
        AccountApi.register(this);
        CashInApi.register(this);
        RealNameApi.register(this);
        OilCardApi.register(this);
        MallApi.register(this);
        InvestApi.register(this);
        MeApi.register(this);
        FindApi.register(this);
    }

    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** Starts on the port (0 picks a free one) of the loopback address. */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static JSONObject ok(Object map) {
        JSONObject reply = new JSONObject(true);
        reply.put("success", true);
        reply.put("errorCode", "0000");
        reply.put("map", map == null ? new JSONObject() : map);
        return reply;
    }

    public static JSONObject fail(String code, String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("success", false);
        reply.put("errorCode", code);
        reply.put("errorMsg", msg);
        reply.put("map", new JSONObject());
        return reply;
    }

    static byte[] resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub/" + name)) {
            if (in == null) {
                return null;
            }
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parse(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        Endpoint endpoint = routes.get(path);
        if (endpoint == null && path.lastIndexOf('/') > 0) {
            endpoint = routes.get(path.substring(0, path.lastIndexOf('/') + 1));
            params.put("_name", path.substring(path.lastIndexOf('/') + 1));
        }
        int status = 200;
        byte[] body;
        String type = "application/json;charset=utf-8";
        try {
            Object reply = endpoint == null ? null : endpoint.handle(params);
            if (reply == null) {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            } else if (reply instanceof byte[]) {
                body = (byte[]) reply;
                type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
            } else {
                // A row that stands twice in a reply (one list under two keys) is written out twice.
                body = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + server.url());
    }
}
