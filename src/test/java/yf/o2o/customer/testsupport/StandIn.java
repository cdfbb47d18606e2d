package yf.o2o.customer.testsupport;

import standin.server.HealthServer;

/**
 * Starts the stand-in server (stubs/standin) in-process once per JVM on a free port and points the
 * app's config address (yf.config.url) and OSS security address (yf.security.url) at it.
 */
public final class StandIn {
    private static HealthServer server;

    private StandIn() {}

    public static synchronized HealthServer start() {
        if (server == null) {
            try {
                server = HealthServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("yf.config.url", server.baseUrl);
            System.setProperty("yf.security.url", server.baseUrl + "openx/");
        }
        return server;
    }
}
