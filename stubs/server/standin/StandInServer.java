/*
 * Stand-in for the app's servers, which can't be had here: a small HTTP server on a loopback
 * address of this machine (port 80, the default port that the app keeps when the "api_test" setting
 * swaps scheme and host to "http://" + that address) that answers each request with the data file named by its path:
 * stubs/server/data/<path>.json. It keeps every request it took, so that a run can see what the app
 * sent. Compiled with the tests only.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class StandInServer {

    private static final Path DATA = Paths.get("stubs", "server", "data");

    /** A request as the server took it. */
    public static final class Taken {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Taken(String method, String path, String query, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private final HttpServer server;
    private final List<Taken> taken = Collections.synchronizedList(new ArrayList<Taken>());

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts on port 80 of the given loopback address (127.0.0.1, 127.0.0.2, ...); the app reaches it
     * with the "api_test" setting "http://" + host.
     */
    public static StandInServer start(String host) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(host, 80), 0);
        final StandInServer standIn = new StandInServer(http);
        http.createContext("/", standIn::answer);
        http.start();
        return standIn;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        taken.add(new Taken(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders(), readAll(exchange.getRequestBody())));
        Path file = DATA.resolve(path.replaceFirst("^/+", "") + ".json").normalize();
        if (!file.startsWith(DATA) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] data = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The requests taken so far, oldest first. */
    public List<Taken> taken() {
        synchronized (taken) {
            return new ArrayList<>(taken);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
