/*
 * Stand-in for the app's server (not the real one). It answers what the app and the *SdkTest
 * programs ask over HTTP:
 * - POST /openx/<service path>/<method>: a JSON object of the arguments by parameter name (plus
 *   "_openx_head"), dispatched onto the service classes of this package; 200 with the JSON of the
 *   result, 500 with {"code","message"} when the call is refused or fails.
 * - GET /conf/o2o-health/<version>/: the app's global config, whose baseUrl is this server and
 *   whose H5 addresses (ending in '?', as the app appends its parameters) are served by H5Pages.
 * - GET /[<bucket>/]?prefix=..&delimiter=/: an OSS ListObjects answer (ListBucketResult XML). The
 *   OSS client asks it at the endpoint the security service gives (Security.OSS_ENDPOINT, reached
 *   with this server as the JVM's HTTP proxy); that request names no bucket: all are listed.
 * - GET /<key>: a file the stand-in stores (an OSS key, e.g. the update apk named by the version).
 * Start: java standin.server.HealthServer [port] (127.0.0.1, port 8081 by default).
 */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Executors;

public class HealthServer {

    private final HttpServer http;
    private final Map<String, Object> services = new HashMap<String, Object>();
    private final Map<String, Class<?>> interfaces = new HashMap<String, Class<?>>();
    private final H5Pages pages;
    public final Data data;
    public final String baseUrl;

    private HealthServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = Data.load(baseUrl);
        pages = new H5Pages(data);
        Home home = new Home(data);
        Goods goods = new Goods(data);
        Health health = new Health(data);
        Orders orders = new Orders(data);
        Users users = new Users(data, orders);
        serve("/app/AppBaseService", home, com.jalnedex.o2o.health.api.service.app.AppBaseService.class);
        serve("/app/AppTimedTaskService", orders, com.jalnedex.o2o.health.api.service.app.AppTimedTaskService.class);
        serve("/app/AppPageHomeService", home, com.jalnedex.o2o.health.api.service.app.AppPageHomeService.class);
        serve("/app/AppHeadLineService", home, com.jalnedex.o2o.health.api.service.app.AppHeadLineService.class);
        serve("/app/AppGoodsManager", goods, com.jalnedex.o2o.health.api.service.app.AppGoodsManagerService.class);
        serve("/app/AppSearchService", goods, com.jalnedex.o2o.health.api.service.app.AppSearchService.class);
        serve("/app/AppKnowledgeService", health, com.jalnedex.o2o.health.api.service.app.AppKnowledgeService.class);
        serve("/app/AppSelfdiagService", health, com.jalnedex.o2o.health.api.service.app.AppSelfdiagService.class);
        serve("/app/AppMedicNoticeService", health, com.jalnedex.o2o.health.api.service.app.AppMedicNoticeService.class);
        serve("/app/AppShoppingCartService", orders, com.jalnedex.o2o.health.api.service.app.AppShoppingCartService.class);
        serve("/app/AppOrderService", orders, com.jalnedex.o2o.health.api.service.app.AppOrderManagerService.class);
        serve("/app/AppPromotionPageService", orders, com.jalnedex.o2o.health.api.service.app.AppPromotionPageService.class);
        serve("/app/AppUserService", users, com.jalnedex.o2o.health.api.service.app.AppUserManagerService.class);
        serve("/app/AppPersonalService", users, com.jalnedex.o2o.health.api.service.app.AppPersonalService.class);
        serve("/oss/SecurityService", new Security(data), com.garvolio.share.oss.api.SecurityService.class);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free one); its address is {@link #baseUrl}. */
    public static HealthServer start(int port) throws IOException {
        return new HealthServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    private static HealthServer shared;

    /** One server per JVM (class loader) on a free port, for tests: HealthFactory keeps the first URL it is given. */
    public static synchronized HealthServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    public static void main(String[] args) throws Exception {
        HealthServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("stand-in server at " + s.baseUrl + " (openx: " + s.baseUrl + "openx/)");
        Thread.currentThread().join();
    }

    private void serve(String path, Object impl, Class<?> iface) {
        services.put(path, impl);
        interfaces.put(path, iface);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String raw = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
        String page;
        try {
            if (path.startsWith("/openx/")) {
                call(ex, path.substring("/openx".length()));
            } else if (path.startsWith("/conf/o2o-health/")) {
                JSONObject conf = new JSONObject(true);
                conf.put("baseUrl", baseUrl);
                conf.put("activityListUrl", "h5/activity/list.html?");
                conf.put("activityDetailUrl", "h5/activity/detail.html?");
                conf.put("goodsDescriptionUrl", "h5/goods/description.html?");
                conf.put("couponUrl", "h5/coupon/list.html?");
                conf.put("httpConnectionTimeout", "30000");
                conf.put("httpReadTimeout", "30000");
                reply(ex, 200, "application/json", conf.toJSONString());
            } else if (path.startsWith("/h5/") && (page = pages.page(path, query(raw), raw)) != null) {
                reply(ex, 200, "text/html", page);
            } else if (raw.contains("prefix=")) {
                reply(ex, 200, "application/xml", listObjects(path.replace("/", ""), query(raw)));
            } else if (stored(path.substring(1).replaceFirst("!.*$", ""))) {
                // The body is a short text naming the path, not stored content. OSS returns the
                // object's own bytes for such a GET.
                reply(ex, 200, "application/octet-stream", "stand-in file " + path);
            } else {
                reply(ex, 404, "text/plain", "not found: " + path);
            }
        } catch (Throwable t) {
            reply(ex, 500, "text/plain", String.valueOf(t));
        }
    }

    private void call(HttpExchange ex, String path) throws IOException {
        int cut = path.lastIndexOf('/');
        Object impl = services.get(path.substring(0, cut));
        Class<?> iface = interfaces.get(path.substring(0, cut));
        Method method = null;
        if (iface != null) {
            for (Method m : iface.getMethods()) {
                if (m.getName().equals(path.substring(cut + 1))) {
                    method = m;
                }
            }
        }
        if (method == null) {
            reply(ex, 404, "application/json", error("404", "no such service method: " + path));
            return;
        }
        String body = read(ex.getRequestBody());
        JSONObject json = body.trim().isEmpty() ? new JSONObject() : JSON.parseObject(body);
        JSONObject head = json.getJSONObject("_openx_head");
        Data.head.set(head == null || head.getString("head") == null || head.getString("head").isEmpty()
                ? null : JSON.parseObject(head.getString("head")));
        Parameter[] params = method.getParameters();
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            args[i] = json.getObject(params[i].getName(), params[i].getParameterizedType());
            if (args[i] == null && params[i].getType().isPrimitive()) {
                args[i] = params[i].getType() == boolean.class ? Boolean.FALSE : (Object) 0;
            }
        }
        try {
            Object result;
            synchronized (data) {
                result = method.invoke(impl, args);
            }
            reply(ex, 200, "application/json", method.getReturnType() == void.class ? "" : JSON.toJSONString(result));
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            String code = t instanceof Data.Fail ? ((Data.Fail) t).code : "99999999";
            reply(ex, 500, "application/json", error(code, t instanceof Data.Fail ? t.getMessage() : String.valueOf(t)));
        } catch (IllegalAccessException e) {
            reply(ex, 500, "application/json", error("99999999", e.toString()));
        } finally {
            Data.head.remove();
        }
    }

    private static String error(String code, String message) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("message", message);
        return o.toJSONString();
    }

    /** The S3-like ListBucketResult of the objects of a bucket under a prefix, one level deep. */
    private String listObjects(String bucket, Map<String, String> q) {
        // Only prefix and delimiter are read from the query. Max-keys and marker are ignored, and
        // every matching key is returned with IsTruncated false. OSS instead stops at max-keys
        // (100 by default) and marks the list truncated, giving a marker to continue from.
        String prefix = q.containsKey("prefix") ? q.get("prefix") : "";
        String delimiter = q.get("delimiter");
        StringBuilder files = new StringBuilder();
        TreeSet<String> dirs = new TreeSet<String>();
        for (Map.Entry<String, List<String>> b : data.oss.entrySet()) {
            for (String key : bucket.isEmpty() || bucket.equals(b.getKey()) ? b.getValue() : new ArrayList<String>()) {
                if (!key.startsWith(prefix)) {
                    continue;
                }
                int d = delimiter == null ? -1 : key.indexOf(delimiter, prefix.length());
                if (d >= 0) {
                    dirs.add(key.substring(0, d + delimiter.length()));
                } else {
                    // Each entry gets a fixed LastModified and Size, and an ETag computed from the
                    // key string. In OSS these values describe the stored object itself.
                    files.append("<Contents><Key>").append(key).append("</Key><LastModified>2016-06-01T00:00:00.000Z</LastModified>")
                            .append("<ETag>\"").append(com.garvolio.openx.utils.MD5.md5(key)).append("\"</ETag><Type>Normal</Type>")
                            .append("<Size>1024</Size><StorageClass>Standard</StorageClass></Contents>");
                }
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ListBucketResult><Name>")
                .append(bucket).append("</Name><Prefix>").append(prefix).append("</Prefix><Marker></Marker><MaxKeys>100</MaxKeys>")
                .append(delimiter == null ? "" : "<Delimiter>" + delimiter + "</Delimiter>").append("<IsTruncated>false</IsTruncated>")
                .append(files);
        for (String dir : dirs) {
            xml.append("<CommonPrefixes><Prefix>").append(dir).append("</Prefix></CommonPrefixes>");
        }
        return xml.append("</ListBucketResult>").toString();
    }

    private boolean stored(String key) {
        for (List<String> keys : data.oss.values()) {
            if (keys.contains(key)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        System.out.println("[stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status + " "
                + (body.length() > 300 ? body.substring(0, 300) + "..." : body));
        byte[] bytes = body.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.getResponseHeaders().set("x-oss-request-id", Data.uuid());
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }
}
