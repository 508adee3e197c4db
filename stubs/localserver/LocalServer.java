package localserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
 * gifts, custom alerts), which cannot be reached here. It answers on 127.0.0.1 from the data files
 * in stubs/localserver/data (stories.json, topstories.json, navigation.json, alerts.json) and keeps
 * what the app changes (reading lists, gifts, each user's alerts) in memory for the life of the
 * process. Paths are the ones the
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
    private final JsonObject alerts;
    private final Map<String, AlertsUser> alertsUsers = new ConcurrentHashMap<>();

    private LocalServer(File dataDir) throws IOException {
        for (JsonElement e : read(new File(dataDir, "stories.json")).getAsJsonArray()) stories.add(e.getAsJsonObject());
        stories.sort(Comparator.comparing((JsonObject s) -> text(s, "display_date")).reversed());
        topStories = read(new File(dataDir, "topstories.json")).getAsJsonObject();
        navigation = read(new File(dataDir, "navigation.json"));
        alerts = read(new File(dataDir, "alerts.json")).getAsJsonObject();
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
            case "list": // list/keywords (custom alerts)
            case "user": // user/{select,unselect}/keyword, user/manage/{excludes,delivery-method,reg-token}, user/history/stories
                return customAlerts(p, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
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

    /** The custom alerts of one user (by id_token): picked topics and locations, exclusions, delivery. */
    private static final class AlertsUser {
        final Map<String, String> topics = new LinkedHashMap<>();
        final Map<String, String> locations = new LinkedHashMap<>();
        final List<String> excludeTopics = new ArrayList<>();
        final List<String> deliveryMethods = new ArrayList<>(List.of("push_notification"));
        final List<String> regTokens = new ArrayList<>();
    }

    /**
     * Custom alerts: the keyword list with the user's picks, picking or dropping a topic or location
     * (index "name:id", or category_id / entity_id), the sports exclusion, email delivery, push
     * token registration and the stories that match the user's topics. A request without an
     * id_token is refused, as the real service refuses a signed-out user.
     */
    private JsonElement customAlerts(String[] p, JsonObject body) {
        String token = text(body, "id_token");
        if (token.isEmpty()) return null;
        AlertsUser user = alertsUsers.computeIfAbsent(token, k -> new AlertsUser());
        synchronized (user) {
            String path = String.join("/", p);
            switch (path) {
                case "list/keywords":
                    return keywords(user, text(body, "site"));
                case "user/select/keyword":
                case "user/unselect/keyword": {
                    if (!pickKeyword(user, p[1].equals("select"), body)) return null;
                    return keywords(user, text(body, "site"));
                }
                case "user/manage/excludes": {
                    String group = text(body, "topic_group");
                    if (!alerts.getAsJsonArray("topic_groups").contains(new JsonPrimitive(group))) return null;
                    user.excludeTopics.remove(group);
                    if (text(body, "action").equals("add")) user.excludeTopics.add(group);
                    return delivery(user, text(body, "action"), group);
                }
                case "user/manage/delivery-method": {
                    user.deliveryMethods.remove("send_email");
                    if (text(body, "send_email").equals("true")) user.deliveryMethods.add("send_email");
                    return delivery(user, "delivery", null);
                }
                case "user/manage/reg-token": {
                    String reg = text(body, "reg_token");
                    user.regTokens.remove(reg);
                    if (!text(body, "action").equals("remove")) user.regTokens.add(reg);
                    return delivery(user, text(body, "action"), null);
                }
                case "user/history/stories":
                    return alertStories(user);
                default:
                    return null;
            }
        }
    }

    private boolean pickKeyword(AlertsUser user, boolean select, JsonObject body) {
        String name = null;
        String id = null;
        String index = text(body, "index");
        if (!index.isEmpty()) {
            int colon = index.lastIndexOf(':');
            if (colon < 0) return false;
            name = index.substring(0, colon);
            id = index.substring(colon + 1);
        } else {
            id = text(body, "category_id").isEmpty() ? text(body, "entity_id") : text(body, "category_id");
        }
        for (String kind : new String[] {"topics", "locations"}) {
            for (Map.Entry<String, JsonElement> e : alerts.getAsJsonObject(kind).entrySet()) {
                boolean match = e.getValue().getAsString().equals(id) && (name == null || e.getKey().equals(name));
                if (!match) continue;
                Map<String, String> picked = kind.equals("topics") ? user.topics : user.locations;
                if (select) picked.put(e.getKey(), id); else picked.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    private JsonObject keywords(AlertsUser user, String site) {
        JsonObject available = new JsonObject();
        available.add("topics", alerts.get("topics"));
        JsonObject entities = new JsonObject();
        entities.add("location", alerts.get("locations"));
        available.add("entities", entities);
        available.add("most_common_topics", alerts.get("most_common_topics"));
        available.add("most_common_locations", alerts.get("most_common_locations"));
        available.add("most_common_teams", alerts.get("most_common_teams"));
        available.add("team", alerts.get("teams"));

        JsonObject mine = new JsonObject();
        mine.add("topics", map(user.topics));
        JsonObject myEntities = new JsonObject();
        myEntities.add("location", map(user.locations));
        mine.add("entities", myEntities);
        mine.add("exclude_topics", list(user.excludeTopics));
        mine.add("delivery_methods", list(user.deliveryMethods));
        mine.add("category", new JsonObject());
        mine.add("location", map(user.locations));
        mine.add("team", new JsonObject());

        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.addProperty("site", site);
        answer.addProperty("tier", "free");
        answer.add("available_keyword_data", available);
        answer.add("available_delivery_methods", alerts.get("delivery_methods"));
        answer.addProperty("email", "");
        answer.add("topic_groups", alerts.get("topic_groups"));
        answer.add("this_user_data", mine);
        answer.addProperty("unsubscribe", "");
        return answer;
    }

    private static JsonObject delivery(AlertsUser user, String action, String group) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.addProperty("action", action);
        answer.addProperty("topic_group", group);
        answer.add("exclude_topics", list(user.excludeTopics));
        answer.add("delivery_methods", list(user.deliveryMethods));
        return answer;
    }

    /** The stories whose section or tags name one of the user's topics, newest first. */
    private JsonObject alertStories(AlertsUser user) {
        JsonArray out = new JsonArray();
        for (JsonObject s : stories) {
            List<String> topics = new ArrayList<>();
            for (String topic : user.topics.keySet()) {
                if (topic.equalsIgnoreCase(sectionOf(s)) || tagsOf(s).contains(topic)) topics.add(topic);
            }
            if (topics.isEmpty()) continue;
            JsonObject story = new JsonObject();
            story.addProperty("id", text(s, "_id"));
            story.addProperty("headline", headline(s));
            story.addProperty("byline", "");
            story.addProperty("pubdate", text(s, "display_date"));
            JsonElement promo = s.get("promo_items");
            JsonElement basic = promo != null && promo.isJsonObject() ? promo.getAsJsonObject().get("basic") : null;
            story.addProperty("thumb_url_medium", basic != null && basic.isJsonObject() ? text(basic.getAsJsonObject(), "url") : null);
            story.add("topics", list(topics));
            story.addProperty("section", sectionOf(s));
            story.add("tags", list(tagsOf(s)));
            out.add(story);
        }
        JsonObject answer = new JsonObject();
        answer.add("stories", out);
        return answer;
    }

    private static List<String> tagsOf(JsonObject s) {
        List<String> out = new ArrayList<>();
        JsonElement tags = s.get("tags");
        if (tags != null && tags.isJsonArray()) {
            for (JsonElement t : tags.getAsJsonArray()) if (t.isJsonPrimitive()) out.add(t.getAsString());
        }
        return out;
    }

    private static JsonObject map(Map<String, String> m) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : m.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    private static JsonArray list(List<String> l) {
        JsonArray a = new JsonArray();
        for (String x : l) a.add(x);
        return a;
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
