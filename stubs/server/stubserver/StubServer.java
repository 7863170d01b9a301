// Replacement for the app's own back end (the "luck" and "user" servers), for runs and tests here:
// a small HTTP server on 127.0.0.1 that answers each endpoint the app calls from its data folder
// (stubs/server/data) and the request's input, and keeps what is posted while it runs.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    /** Answers one request: the body as text, the query parameters; returns the envelope's data. */
    public interface Endpoint {
        JsonElement answer(String body, Map<String, String> query, String path) throws StubException;
    }

    /** A request the server refuses: answered with the envelope's error code and message. */
    public static class StubException extends Exception {
        final String code;

        public StubException(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final String OK = "200";
    public static final String USER_OK = "0000";

    private final HttpServer server;
    private final File dataDir;
    private final Gson gson = new Gson();
    private final Map<String, Endpoint> luck = new LinkedHashMap<>();
    /** What the app posted, by path, in order: read by tests. */
    public final Map<String, java.util.List<String>> posted = new ConcurrentHashMap<>();

    private StubServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        luck.put("GET /ads/location", (body, query, path) -> data("ads_location.json"));
    }

    /** Starts a server on a free port of 127.0.0.1 with the data of stubs/server/data. */
    public static StubServer start() throws IOException {
        File dir = new File("stubs/server/data");
        StubServer stub = new StubServer(dir.getAbsoluteFile());
        stub.server.start();
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    JsonElement data(String name) throws StubException {
        File file = new File(dataDir, name);
        if (!file.isFile()) {
            throw new StubException("404", "no data " + name);
        }
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new StubException("500", e.getMessage());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = read(exchange.getRequestBody());
        if (!body.isEmpty()) {
            posted.computeIfAbsent(path, k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>())).add(body);
        }
        Endpoint endpoint = find(method, path);
        JsonObject envelope = new JsonObject();
        int status = 200;
        if (endpoint == null) {
            status = 404;
            envelope.addProperty("code", "404");
            envelope.addProperty("msg", "unknown endpoint " + method + " " + path);
        } else {
            try {
                JsonElement data = endpoint.answer(body, query, path);
                envelope.addProperty("code", OK);
                envelope.addProperty("msg", "success");
                envelope.add("data", data);
            } catch (StubException e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                envelope.addProperty("code", "400");
                envelope.addProperty("msg", "bad request: " + e);
            }
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Endpoint find(String method, String path) {
        Endpoint exact = luck.get(method + " " + path);
        if (exact != null) {
            return exact;
        }
        for (Map.Entry<String, Endpoint> e : luck.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("/*") && (method + " " + path).startsWith(key.substring(0, key.length() - 1))) {
                return e.getValue();
            }
        }
        return null;
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
