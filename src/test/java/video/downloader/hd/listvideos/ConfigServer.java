/*
 * Starts a JDK HttpServer, or an HttpsServer when asked, on the loopback address. It answers every
 * path with the same CONFIG JSON and records each requested path in paths. For HTTPS it loads the
 * PKCS12 store named by the javax.net.ssl.trustStore properties as its own key material, so the
 * server certificate comes from the store the test JVM trusts. When used with try-with-resources,
 * close stops it at once.
 */
package video.downloader.hd.listvideos;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves a player config on loopback (port 80, or 443 with the key the build made), where the
 * test JVM resolves player.vimeo.com.
 */
class ConfigServer implements AutoCloseable {
    /**
     * Two progressive streams, 720 and 360 pixels high, each with a url, a width and a height.
     */
    static final String CONFIG = "{\"request\":{\"files\":{\"progressive\":["
            + "{\"url\":\"https://cdn.test/v/720.mp4?t=1\",\"width\":1280,\"height\":720},"
            + "{\"url\":\"https://cdn.test/v/360.mp4?t=1\",\"width\":640,\"height\":360}]}}}";
    /**
     * A copy-on-write list, because handler threads add to it while the test thread reads it.
     */
    final List<String> paths = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    ConfigServer(boolean https) throws Exception {
        if (https) {
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                keys.load(in, password);
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance("SunX509");
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            // A backlog of 0 lets the system pick its default.
            HttpsServer httpsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(context));
            server = httpsServer;
        } else {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        }
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] body = CONFIG.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count, not the character count, so the body is encoded first.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
