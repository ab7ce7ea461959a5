package feedserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Replaces the app's feed server, which can't be had here: it answers FeedApi's and SearchApi's
 * calls on 127.0.0.1 by computing each answer from its data file (feed-data.json beside this
 * file) and the request.
 */
public final class FeedServer {

    public static final int DEFAULT_PORT = 18080;
    static final String DATA_FILE = "stubs/feedserver/feed-data.json";
    /** How many of a dish type's videos the overview shows; the dish type's own call lists all. */
    static final int SECTION_SIZE = 2;

    private final JsonObject data;
    private final HttpServer server;
    private int featuredBottomTurn;

    public FeedServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        FeedServer feedServer = new FeedServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        feedServer.start();
        System.out.println("Feed server replacement listening on 127.0.0.1:" + feedServer.server.getAddress().getPort());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/browse/overview":
                answer = overview(query.get("language"));
                break;
            case "/browse/dish_type":
                answer = videoList(query.get("language"), query.get("dish_type"), null);
                break;
            case "/video":
                answer = video(query.get("video_id"));
                break;
            case "/search":
                answer = videoList(null, null, query.get("query"));
                break;
            default:
                answer = null;
        }
        byte[] body = (answer == null ? "{}" : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The language's videos grouped by dish type, with the featured entries and the ad configuration. */
    synchronized JsonObject overview(String language) {
        Map<String, JsonArray> byDishType = new LinkedHashMap<>();
        for (JsonElement element : data.getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject();
            if (video.get("language").getAsString().equals(language)) {
                JsonArray videos = byDishType.computeIfAbsent(video.get("dish_type").getAsString(), k -> new JsonArray());
                if (videos.size() < SECTION_SIZE) {
                    videos.add(listed(video));
                }
            }
        }
        JsonArray sections = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byDishType.entrySet()) {
            JsonObject section = new JsonObject();
            section.addProperty("section_title", data.getAsJsonObject("dish_types").get(entry.getKey()).getAsString());
            section.addProperty("section_more_url", entry.getKey());
            section.add("videos", entry.getValue());
            sections.add(section);
        }
        JsonArray bottoms = data.getAsJsonArray("featured_bottom");
        JsonObject answer = new JsonObject();
        answer.add("featured_top", data.get("featured_top"));
        answer.add("featured_bottom", bottoms.get(featuredBottomTurn++ % bottoms.size()));
        answer.add("sections", sections);
        answer.add("adConfiguration", data.get("ad_configuration"));
        return answer;
    }

    /** The videos of a language and dish type, or those whose title or ingredients hold the query. */
    JsonObject videoList(String language, String dishType, String search) {
        JsonArray videos = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject();
            boolean matches = search == null
                    ? video.get("language").getAsString().equals(language) && video.get("dish_type").getAsString().equals(dishType)
                    : holds(video.get("title").getAsString(), search) || holds(video.get("ingredients").toString(), search);
            if (matches) {
                videos.add(listed(video));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("videos", videos);
        return answer;
    }

    /** One video's details, or error_code 1 for an id the data lacks. */
    JsonObject video(String videoId) {
        for (JsonElement element : data.getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject();
            if (video.get("video_id").getAsString().equals(videoId)) {
                return video;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("video_id", videoId);
        answer.addProperty("error_code", 1);
        return answer;
    }

    private static boolean holds(String text, String query) {
        return text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    /** A video as lists show it. */
    private static JsonObject listed(JsonObject video) {
        JsonObject listed = new JsonObject();
        for (String key : new String[]{"video_id", "title", "channel_title", "duration", "views", "video_link"}) {
            listed.add(key, video.get(key));
        }
        return listed;
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return query;
    }
}
