// Replacement for the app's own back end (the "luck" and "user" servers), for runs and tests here:
// a small HTTP server on 127.0.0.1 that answers each endpoint the app calls from its data folder
// (stubs/server/data) and the request's input, and keeps what is posted while it runs.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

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
    /** The day the weather data was written for; its dates are moved to the day of the run. */
    public static final LocalDate DATA_DAY = LocalDate.of(2026, 12, 17);
    /** The birthday the app stores at first start (WelcomeActivity), as the device's day. */
    private static final LocalDate DEFAULT_BIRTHDAY = LocalDate.of(1990, 1, 1);
    private final Map<String, Endpoint> luck = new LinkedHashMap<>();
    private final Map<String, Endpoint> user = new LinkedHashMap<>();
    private Map<Integer, JsonObject> reminds;
    private int nextRemindId = 1;
    /** The user's settings as posted to /user/update, in order. */
    private final java.util.List<JsonObject> userUpdates = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** What the app posted, by path, in order: read by tests. */
    public final Map<String, java.util.List<String>> posted = new ConcurrentHashMap<>();

    private StubServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        luck.put("GET /ads/location", (body, query, path) -> data("ads_location.json"));
        luck.put("POST /user/update", (body, query, path) -> {
            userUpdates.add(JsonParser.parseString(body).getAsJsonObject());
            return null;
        });
        luck.put("GET /synchronize/userInfo", (body, query, path) -> {
            JsonObject info = data("synchronize_userInfo.json").getAsJsonObject();
            for (JsonObject update : userUpdates) {
                for (Map.Entry<String, JsonElement> e : update.entrySet()) {
                    info.add(e.getKey(), e.getValue());
                }
            }
            return info;
        });
        // The fortune of the star sign of the birthday last posted to /user/update (before any, the
        // app's default birthday), each period dated from the day of the run.
        luck.put("GET /fortune/star", (body, query, path) -> {
            long birthStamp = DEFAULT_BIRTHDAY.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            for (JsonObject update : userUpdates) {
                if (update.has("birthStamp")) {
                    birthStamp = update.get("birthStamp").getAsLong();
                }
            }
            String star = Solar.fromDate(new Date(birthStamp)).getXingZuo() + "座";
            JsonObject signs = data("fortune_star.json").getAsJsonObject();
            if (!signs.has(star)) {
                throw new StubException("404", "no fortune for " + star);
            }
            JsonObject fortune = signs.getAsJsonObject(star);
            fortune.addProperty("star", star);
            LocalDate today = LocalDate.now();
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            fortune.getAsJsonObject("day").addProperty("time", today.toString());
            fortune.getAsJsonObject("tomorrow").addProperty("time", today.plusDays(1).toString());
            fortune.getAsJsonObject("week").addProperty("time", monday + "至" + monday.plusDays(6));
            fortune.getAsJsonObject("month").addProperty("time", today.getYear() + "年" + today.getMonthValue() + "月");
            fortune.getAsJsonObject("year").addProperty("time", today.getYear() + "年");
            return fortune;
        });
        luck.put("GET /appPageConfig/*", (body, query, path) ->
                data("appPageConfig_" + path.substring(path.lastIndexOf('/') + 1) + ".json"));
        luck.put("POST /calendar/version", (body, query, path) -> data("calendar_version.json"));
        luck.put("GET /video/list/*", (body, query, path) -> {
            int page = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            // The app numbers the first page 1 on the home tab and 0 in the video list screen.
            return page <= 1 ? data("video_list.json") : new JsonArray();
        });
        // The video related to the one played (by its id); unknown ids are refused.
        luck.put("POST /video/recommend", (body, query, path) ->
                byCode("video_recommend.json", JsonParser.parseString(body).getAsJsonObject().get("videoId").getAsString()));
        // The next newsnum stories after the pages the passback's pgnum says were sent (none past the last).
        luck.put("POST /message/stream/east", (body, query, path) -> {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            if (!request.has("newsnum")) {
                throw new StubException("400", "no newsnum");
            }
            JsonObject stream = data("message_stream_east.json").getAsJsonObject();
            String passback = request.has("passback") ? request.get("passback").getAsString() : "";
            int page = passback.isEmpty() ? 1 : JsonParser.parseString(passback).getAsJsonObject().get("pgnum").getAsInt();
            int count = Integer.parseInt(request.get("newsnum").getAsString());
            JsonArray stories = stream.getAsJsonArray("data");
            JsonArray sent = new JsonArray();
            for (int i = (page - 1) * count; i < Math.min(stories.size(), page * count); i++) {
                sent.add(stories.get(i));
            }
            stream.add("data", sent);
            stream.getAsJsonObject("passback").addProperty("pgnum", page + 1);
            return stream;
        });
        // Weather: content and living are Base64 of gzip JSON, as the weather server sends them.
        luck.put("GET /weather/v2/realTime", (body, query, path) -> weather(query, "weather_realTime_content.json", null));
        luck.put("GET /weather/v2/fifteenDay", (body, query, path) ->
                weather(query, "weather_fifteenDay_content.json", "weather_fifteenDay_living.json"));
        luck.put("GET /weather/v2/seventyTwoHours", (body, query, path) ->
                weather(query, "weather_seventyTwoHours_content.json", null));
        luck.put("GET /weather/v2/alarminfo", (body, query, path) -> byCode("weather_alarminfo.json", query.get("areaCode")));
        luck.put("GET /weather/today", (body, query, path) -> {
            JsonArray list = new JsonArray();
            for (String code : query.get("areaCodesStr").split(",")) {
                JsonObject item = new JsonObject();
                item.addProperty("areaCode", code);
                item.addProperty("content", encode(byCode("weather_today_content.json", code)));
                list.add(item);
            }
            return list;
        });
        luck.put("POST /weather/today", (body, query, path) ->
                new JsonPrimitive(gson.toJson(byCode("weather_today_post.json", codeOfPlace(body)))));
        luck.put("POST /weather/fifteenDay", (body, query, path) -> {
            JsonObject record = new JsonObject();
            record.addProperty("weatherContent", encode(byCode("weather_fifteenDay_post_content.json", codeOfPlace(body))));
            return record;
        });
        // Reminders: the server's list starts from its data; what the app posts is kept while it runs.
        luck.put("GET /remind/list/*", (body, query, path) -> {
            int category = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            JsonArray list = new JsonArray();
            for (JsonObject remind : reminds().values()) {
                if (remind.get("category").getAsInt() == category) {
                    list.add(remind);
                }
            }
            return list;
        });
        luck.put("POST /remind/addBatch", (body, query, path) -> {
            JsonArray ids = new JsonArray();
            for (JsonElement item : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject remind = item.getAsJsonObject();
                int id = nextRemindId++;
                remind.addProperty("id", id);
                reminds().put(id, remind);
                ids.add(id);
            }
            return ids;
        });
        luck.put("POST /remind/update", (body, query, path) -> {
            JsonObject remind = JsonParser.parseString(body).getAsJsonObject();
            int id = remind.get("id").getAsInt();
            if (!reminds().containsKey(id)) {
                throw new StubException("404", "no remind " + id);
            }
            reminds().put(id, remind);
            return new JsonPrimitive("更新成功");
        });
        luck.put("DELETE /remind/delete/*", (body, query, path) -> {
            int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            if (reminds().remove(id) == null) {
                throw new StubException("404", "no remind " + id);
            }
            return new JsonPrimitive("删除成功");
        });
        luck.put("POST /api/file/fileUpload", (body, query, path) -> uploaded(body, "/static/remind/img/"));
        luck.put("POST /api/audio/audioUpload", (body, query, path) -> uploaded(body, "/static/remind/audio/"));
        user.put("POST /api/wxLogin2", (body, query, path) -> {
            if (!JsonParser.parseString(body).getAsJsonObject().has("code")) {
                throw new StubException("1001", "no code");
            }
            return data("api_wxLogin2.json");
        });
        user.put("POST /api/sysUser/showUser", (body, query, path) -> data("api_sysUser_showUser.json"));
        user.put("POST /api/loginOut", (body, query, path) -> null);
    }

    private Map<Integer, JsonObject> reminds() throws StubException {
        if (reminds == null) {
            reminds = new LinkedHashMap<>();
            for (JsonElement item : data("remind_list.json").getAsJsonArray()) {
                JsonObject remind = item.getAsJsonObject();
                reminds.put(remind.get("id").getAsInt(), remind);
                nextRemindId = Math.max(nextRemindId, remind.get("id").getAsInt() + 1);
            }
        }
        return reminds;
    }

    /** The stored paths of the files in a multipart upload, one per file part. */
    private static JsonArray uploaded(String body, String folder) throws StubException {
        JsonArray paths = new JsonArray();
        Matcher m = Pattern.compile("filename=\"([^\"]+)\"").matcher(body);
        while (m.find()) {
            paths.add(folder + m.group(1));
        }
        if (paths.size() == 0) {
            throw new StubException("400", "no file");
        }
        return paths;
    }

    /** The entry of a data file that is keyed by a code (area code, video id); unknown codes are refused. */
    JsonElement byCode(String file, String code) throws StubException {
        JsonObject all = data(file).getAsJsonObject();
        if (code == null || !all.has(code)) {
            throw new StubException("404", "unknown code " + code + " in " + file);
        }
        return all.get(code);
    }

    private JsonElement weather(Map<String, String> query, String content, String living) throws StubException {
        String code = query.get("areaCode");
        JsonObject answer = new JsonObject();
        answer.addProperty("areaCode", code);
        answer.addProperty("content", encode(byCode(content, code)));
        if (living != null) {
            answer.addProperty("living", encode(byCode(living, code)));
        }
        return answer;
    }

    /** The area code of a posted {province, city, county}: the county's district, else the city's. */
    private String codeOfPlace(String body) throws StubException {
        JsonObject place = JsonParser.parseString(body).getAsJsonObject();
        JsonObject cities = data("weather_cities.json").getAsJsonObject();
        for (String field : new String[] {"county", "city"}) {
            String name = place.has(field) ? place.get(field).getAsString().replaceAll("[市区县]$", "") : "";
            for (Map.Entry<String, JsonElement> e : cities.entrySet()) {
                if (!name.isEmpty() && name.equals(e.getValue().getAsJsonObject().get("district").getAsString())) {
                    return e.getKey();
                }
            }
        }
        throw new StubException("404", "unknown place " + body);
    }

    /** gzip, then Base64, of the JSON text, with its dates moved from the data's day to today. */
    String encode(JsonElement json) {
        String text = shiftDates(gson.toJson(json));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static String shiftDates(String text) {
        long days = ChronoUnit.DAYS.between(DATA_DAY, LocalDate.now());
        Matcher m = Pattern.compile("\\d{4}-\\d{2}-\\d{2}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(out, LocalDate.parse(m.group()).plusDays(days).toString());
        }
        m.appendTail(out);
        return out.toString();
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

    /** A data file as JSON, "${server}" in it made this server's address: answers are built from it, tests compare with it. */
    public JsonElement data(String name) throws StubException {
        File file = new File(dataDir, name);
        if (!file.isFile()) {
            throw new StubException("404", "no data " + name);
        }
        try {
            // "${server}" in the data stands for this server's own address (its files are served under /files/).
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("${server}", url()));
        } catch (IOException e) {
            throw new StubException("500", e.getMessage());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = read(exchange.getRequestBody());
        if ("GET".equals(method) && path.startsWith("/files/")) {
            serveFile(exchange, new File(new File(dataDir, "files"), path.substring("/files/".length())));
            return;
        }
        if (!body.isEmpty()) {
            posted.computeIfAbsent(path, k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>())).add(body);
        }
        // The user server's envelope carries its code as text ("0000" = ok), the luck server's as a number.
        boolean userServer = user.containsKey(method + " " + path);
        Endpoint endpoint = userServer ? user.get(method + " " + path) : find(method, path);
        JsonObject envelope = new JsonObject();
        int status = 200;
        String code;
        if (endpoint == null) {
            status = 404;
            code = "404";
            envelope.addProperty("msg", "unknown endpoint " + method + " " + path);
        } else {
            try {
                envelope.add("data", endpoint.answer(body, query, path));
                code = userServer ? USER_OK : OK;
                envelope.addProperty("msg", "success");
            } catch (StubException e) {
                code = e.code;
                envelope.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                code = "400";
                envelope.addProperty("msg", "bad request: " + e);
            }
        }
        if (userServer) {
            envelope.addProperty("code", code);
        } else {
            envelope.addProperty("code", Integer.parseInt(code));
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** A file the data names (an image, a clip, the update package), sent as it is. */
    private static void serveFile(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        exchange.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream os = exchange.getResponseBody()) {
            Files.copy(file.toPath(), os);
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
