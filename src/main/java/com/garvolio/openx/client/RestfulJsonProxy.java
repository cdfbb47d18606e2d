/*
 * Turns each proxied method call into an HTTP request whose URL is the base url, the mapping and
 * the method name, and whose body is a JSON object of named arguments plus any global head
 * entries. The request runs on the supplied executor while the calling thread waits on a
 * FutureQueue for up to the timeout. A 200 reply is decoded into the method's generic return type,
 * and any other status becomes a RuntimeException carrying the reply text.
 */
package com.garvolio.openx.client;

import com.garvolio.openx.client.codec.JsonCodec;
import com.garvolio.openx.client.conn.HttpConnector;
import com.garvolio.openx.client.conn.HttpConnectorFactory;
import com.garvolio.openx.client.conn.HttpResult;
import com.garvolio.openx.client.utils.FutureQueue;
import com.garvolio.openx.json.JSON;
import com.garvolio.openx.para.ParaNamer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Handler proxy invocation.
 */
public class RestfulJsonProxy extends AbstractProxy {

    private static final HttpConnectorFactory factory = new HttpConnectorFactory();
    private static final Map<String, Object> head = new ConcurrentHashMap<String, Object>();
    private static final ParaNamer namer = new ParaNamer();
    private static final JsonCodec codec = new JsonCodec();
    private static int timeout = 3000;                     //default 3seconds.

    public RestfulJsonProxy(String url, String mapping, Executor executor) {
        this.executor = executor;
        this.mapping = mapping.startsWith("/") ? mapping : ("/" + mapping);
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static void setTimeout(int ms) {
        // Values of 100 ms or less are ignored and the previous timeout stays in force.
        if (ms > 100) {
            timeout = ms;
        }
    }

    /**
     * Add global head, sent in the json body of every call.
     *
     * @param key key
     * @param val val
     */
    public static void addGlobalHead(String key, Object val) {
        head.put(key, val);
    }

    @Override
    protected Object doInvoke(Object proxy, Method method, Object[] args) throws IOException {
        String url = this.url + mapping + "/" + method.getName();
        String json = toJsonString(method, args);
        HttpResult result = invokeAsync(url, json, timeout);
        // A null from the queue is treated as the wait running past the timeout.
        if (result == null) throw new RuntimeException("Call remote service timeout!");
        if (result.getStatus() != 200) {
            final String msg = result.getResult();
            // Overriding toString makes the exception print only the remote message, without the
            // exception class name.
            throw new RuntimeException(msg) {
                public String toString() {
                    return msg;
                }
            };
        }
        return codec.decode(method.getGenericReturnType(), result.getResult());
    }

    private HttpResult invokeAsync(final String url, final String json, final int timeout) throws IOException {
        final FutureQueue<HttpResult> queue = new FutureQueue<HttpResult>();
        executor.execute(new Runnable() {
            public void run() {
                try {
                    HttpConnector conn = factory.getConnector(url, timeout);
                    queue.offer(conn.send(json));
                } catch (Throwable t) {
                    // Any failure, including creating the connector, is reported as status 500
                    // carrying the exception class name, so doInvoke raises it like a remote
                    // error.
                    HttpResult error = new HttpResult(500, t.getClass().getName());
                    queue.offer(error);
                }
            }
        });
        final long l = timeout;
        try {
            return queue.poll(l);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Encode object to json string.
     *
     * @param obj object to json
     * @return json string
     */
    protected String toJsonString(Object obj) {
        return JSON.toJsonString(obj);
    }

    /**
     * Encode method argument to json.
     *
     * @param method method
     * @param args method args
     * @return json string
     */
    private String toJsonString(Method method, Object[] args) {
        StringBuilder sb = new StringBuilder(64);
        List<ParaNamer.Param> list = namer.getParaList(method);

        //parameters json encode.
        if (!list.isEmpty()) {
            sb.append("{");
            for (int i = 0; i < args.length; i++) {
                ParaNamer.Param para = list.get(i);
                if (i != 0) sb.append(", ");
                sb.append('\"').append(para.getName()).append('\"').append(":");
                sb.append(JSON.toJsonString(args[i]));
            }
        }

        //global header.
        if (!head.isEmpty()) {
            // Opens the object when no parameters were written, otherwise separates the head from
            // them with a comma.
            if (sb.length() > 0) sb.append(',');
            else sb.append('{');
            sb.append('\"').append("_openx_head").append('\"');
            sb.append(':');
            sb.append(JSON.toJsonString(head));
        }


        // With neither parameters nor head entries the body is the empty string rather than {}.
        if (sb.length() > 0) sb.append("}");
        return sb.toString();
    }
}
