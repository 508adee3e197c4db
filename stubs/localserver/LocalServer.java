package localserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own servers (stories, top stories, sections, feeds, search, read-later,
 * gifts), which cannot be reached here. It answers on 127.0.0.1 from the data files in
 * stubs/localserver/data (stories.json, topstories.json, navigation.json) and keeps what the app
 * changes (reading lists, gifts) in memory for the life of the process. Paths are the ones the
 * app's data sources request; the host of every request is replaced by this server's address
 * through the `advance.server` setting (see NetworkModule).
 */
public final class LocalServer {
    /** Gifts each user may send before the server answers that none are left. */
    static final int GIFTS_PER_USER = 5;

    private final HttpServer server;
    private final List<JsonObject> stories = new ArrayList<>();
    private final JsonObject topStories;
    private final JsonElement navigation;
    private final Map<String, List<String>> readLater = new ConcurrentHashMap<>();
    private final Map<String, Integer> giftsSent = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> gifts = new ConcurrentHashMap<>();

    private LocalServer(File dataDir) throws IOException {
        for (JsonElement e : read(new File(dataDir, "stories.json")).getAsJsonArray()) stories.add(e.getAsJsonObject());
        stories.sort(Comparator.comparing((JsonObject s) -> text(s, "display_date")).reversed());
        topStories = read(new File(dataDir, "topstories.json")).getAsJsonObject();
        navigation = read(new File(dataDir, "navigation.json"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1, serving the data files of dataDir. */
    public static LocalServer start(File dataDir) throws IOException {
        LocalServer s = new LocalServer(dataDir);
        s.server.start();
        return s;
    }

    /** Base URL of the running server, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String[] p = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JsonElement body = method.equals("POST") ? readBody(ex.getRequestBody()) : JsonNull.INSTANCE;
        JsonElement answer;
        try {
            answer = route(method, p, query, body);
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            JsonObject err = new JsonObject();
            err.addProperty("name", "NotFound");
            err.addProperty("message", method + " " + ex.getRequestURI());
            send(ex, 404, err);
        } else {
            send(ex, 200, answer);
        }
    }

    private JsonElement route(String method, String[] p, Map<String, String> query, JsonElement body) {
        String first = p[0];
        switch (first) {
            case "topstories": // topstories/{affiliate}
                return topStories();
            case "story": // story/{affiliate}/{id}
                return story(p[p.length - 1]);
            case "navigation": // navigation/{affiliate}/{menu}/
                return navigation;
            case "latest": // latest/digest/{affiliate}/ or latest/{affiliate}/{section}
                return p[1].equals("digest") ? page(stories, query) : page(section(p[2]), query);
            case "search":
                return page(search(query.getOrDefault("q", "")), query);
            case "readitlater": // readitlater/{affiliate}/{uid}[/{storyId}]
                return readLater(method, p[2], p.length > 3 ? p[3] : null);
            case "gift": // gift/{wrap,count,redeem}/
                return gift(p[1], body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
            default:
                return null;
        }
    }

    private JsonElement topStories() {
        JsonObject curated = new JsonObject();
        for (Map.Entry<String, JsonElement> list : topStories.entrySet()) {
            JsonArray items = new JsonArray();
            for (JsonElement id : list.getValue().getAsJsonArray()) {
                JsonObject s = find(id.getAsString());
                if (s != null) items.add(s);
            }
            curated.add(list.getKey(), items);
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("curated", curated);
        JsonArray latest = new JsonArray();
        for (JsonObject s : stories) latest.add(s);
        wrapper.add("latest", latest);
        return wrapper;
    }

    private JsonElement story(String id) {
        return find(id);
    }

    private List<JsonObject> section(String section) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stories) {
            if (section.equalsIgnoreCase(sectionOf(s))) out.add(s);
        }
        return out;
    }

    private List<JsonObject> search(String q) {
        String needle = q.toLowerCase(Locale.US);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stories) {
            String hay = (headline(s) + " " + text(s, "summary") + " " + descriptionOf(s)).toLowerCase(Locale.US);
            if (!needle.isEmpty() && hay.contains(needle)) out.add(s);
        }
        return out;
    }

    /** One page of a list: `from` (offset, default 0) and `size` (default all). */
    private static JsonArray page(List<JsonObject> list, Map<String, String> query) {
        int from = Integer.parseInt(query.getOrDefault("from", "0"));
        int size = Integer.parseInt(query.getOrDefault("size", String.valueOf(list.size())));
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(list.size(), from + size); i++) out.add(list.get(i));
        return out;
    }

    private JsonElement readLater(String method, String uid, String storyId) {
        List<String> ids = readLater.computeIfAbsent(uid, k -> new ArrayList<>());
        String action = "list";
        synchronized (ids) {
            if (storyId != null && method.equals("POST")) {
                if (find(storyId) == null) return null;
                if (!ids.contains(storyId)) ids.add(0, storyId);
                action = "save";
            } else if (storyId != null && method.equals("DELETE")) {
                ids.remove(storyId);
                action = "remove";
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("action", action);
            JsonArray digests = new JsonArray();
            for (String id : ids) digests.add(digest(find(id)));
            answer.add("stories", digests);
            return answer;
        }
    }

    private JsonElement gift(String action, JsonObject body) {
        String user = first(body, "uid");
        JsonObject answer = new JsonObject();
        switch (action) {
            case "count": {
                answer.addProperty("success", true);
                answer.addProperty("gifts_left", giftsLeft(user));
                return answer;
            }
            case "wrap": {
                String storyId = storyOf(first(body, "url"));
                int left = giftsLeft(user);
                boolean ok = left > 0 && find(storyId) != null;
                answer.addProperty("success", ok);
                answer.add("id", JsonNull.INSTANCE);
                answer.add("expires_on", JsonNull.INSTANCE);
                answer.add("reason", JsonNull.INSTANCE);
                if (ok) {
                    String id = UUID.randomUUID().toString();
                    JsonObject gift = new JsonObject();
                    gift.addProperty("story_id", storyId);
                    gift.addProperty("url", first(body, "url"));
                    gift.addProperty("expires_on", "2099-12-31T00:00:00Z");
                    gift.addProperty("times_used", 0);
                    gifts.put(id, gift);
                    giftsSent.merge(user, 1, Integer::sum);
                    answer.addProperty("id", id);
                    answer.addProperty("expires_on", "2099-12-31T00:00:00Z");
                } else {
                    answer.addProperty("reason", left > 0 ? "unknown story" : "no gifts left");
                }
                answer.addProperty("gifts_left", giftsLeft(user));
                return answer;
            }
            case "redeem": {
                JsonObject gift = gifts.get(first(body, "gift_id"));
                if (gift == null || !gift.get("url").getAsString().equals(first(body, "url"))) return null;
                int used = gift.get("times_used").getAsInt() + 1;
                gift.addProperty("times_used", used);
                answer.addProperty("success", true);
                answer.addProperty("gift_created", gift.get("story_id").getAsString());
                answer.addProperty("expires_on", gift.get("expires_on").getAsString());
                answer.addProperty("times_used", String.valueOf(used));
                return answer;
            }
            default:
                return null;
        }
    }

    private int giftsLeft(String user) {
        return GIFTS_PER_USER - giftsSent.getOrDefault(user, 0);
    }

    /** The read-later digest of a story (StoryDigestDto). */
    private static JsonObject digest(JsonObject s) {
        JsonObject d = new JsonObject();
        d.addProperty("type", "story");
        d.addProperty("id", text(s, "_id"));
        d.addProperty("headline", headline(s));
        d.addProperty("summary", descriptionOf(s));
        d.addProperty("url", text(s, "website_url"));
        d.addProperty("published_date", text(s, "display_date"));
        JsonArray sections = new JsonArray();
        sections.add(sectionOf(s));
        d.add("sections", sections);
        return d;
    }

    /** The id of the story whose page URL ends with the path of url ("" when none). */
    private String storyOf(String url) {
        for (JsonObject s : stories) {
            String path = text(s, "website_url");
            if (!path.isEmpty() && url.endsWith(path)) return text(s, "_id");
        }
        return "";
    }

    private JsonObject find(String id) {
        for (JsonObject s : stories) {
            if (id != null && id.equals(text(s, "_id"))) return s;
        }
        return null;
    }

    private static String headline(JsonObject s) {
        JsonElement h = s.get("headlines");
        return h != null && h.isJsonObject() ? text(h.getAsJsonObject(), "basic") : text(s, "headline");
    }

    private static String descriptionOf(JsonObject s) {
        JsonElement d = s.get("description");
        return d != null && d.isJsonObject() ? text(d.getAsJsonObject(), "basic") : "";
    }

    private static String sectionOf(JsonObject s) {
        JsonElement t = s.get("taxonomy");
        if (t == null || !t.isJsonObject()) return "";
        JsonElement ps = t.getAsJsonObject().get("primary_section");
        return ps != null && ps.isJsonObject() ? text(ps.getAsJsonObject(), "name") : "";
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        }
        return "";
    }

    private static JsonElement read(File f) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    private static JsonElement readBody(InputStream in) throws IOException {
        String s = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return JsonNull.INSTANCE;
        if (s.startsWith("{") || s.startsWith("[")) return JsonParser.parseString(s);
        JsonObject form = new JsonObject(); // application/x-www-form-urlencoded
        for (Map.Entry<String, String> e : query(s).entrySet()) form.addProperty(e.getKey(), e.getValue());
        return form;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            try {
                out.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = new GsonBuilder().serializeNulls().create().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
