/*
 * Every request goes through handle, which splits the path into segments, parses the query and,
 * for a POST, a JSON or form-encoded body. It then asks storyPage first when the Accept header
 * wants HTML, and route otherwise. route picks a handler by the first segment, and any path it
 * does not name falls to storyAudio. A null answer or a stray runtime exception becomes a 404
 * NotFound body, a Fault gives its own status (named NotFound for 404, Refused otherwise), a JSON
 * primitive goes out as plain text and anything else as JSON with status 200. What requests change
 * sits in concurrent maps keyed by user, or by site and user, and the alert, read-later,
 * conversion and survey handlers lock the object they change; the story list is sorted once at
 * start by display_date in reverse string order and only read afterwards.
 */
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
import java.time.Instant;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own servers, which cannot be reached here: each affiliate's app
 * configuration, stories, top stories (also a sport affiliate's), stories by section, story
 * audio, sections, feeds, search, read-later, gifts, custom alerts (keywords, topic groups,
 * delivery, push tokens, alert history), surveys, campaigns, account deletion and Piano's
 * conversion endpoints. It answers on 127.0.0.1 from the data files in stubs/localserver/data
 * (stories.json, topstories.json, navigation.json, keywords.json, surveys.json, campaigns.json,
 * configuration.json) and keeps what the app changes (reading lists, gifts, followed keywords,
 * registered push tokens, survey answers, deleted accounts, Piano conversions) in memory for the
 * life of the process. Paths are the ones the app's data sources request; the host of every
 * request is replaced by this server's address through the `advance.server` setting (see
 * NetworkModule). Users are told apart by the `sub` claim of the id_token they send (the token
 * itself when it is not a JWT); its signature is not checked. No store purchase can be verified
 * here, so Piano conversions never grant access.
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
    private final JsonObject keywords;
    private final JsonObject configurations;
    private final List<JsonObject> surveys = new ArrayList<>();
    private final List<JsonObject> campaigns = new ArrayList<>();
    /** Top-story lists of the sites that have their own (topstories-{affiliate}.json), by site. */
    private final Map<String, JsonObject> siteTopStories = new ConcurrentHashMap<>();
    /** Custom alerts of each user, by site and user. */
    private final Map<String, Alerts> alerts = new ConcurrentHashMap<>();
    /** Survey sessions by response id: the survey, its version and the answers given. */
    private final Map<String, JsonObject> surveySessions = new ConcurrentHashMap<>();
    /** Accounts deleted, by site and user; their id tokens are refused afterwards. */
    private final Set<String> deletedAccounts = ConcurrentHashMap.newKeySet();
    /** Piano conversions by application id and user token. */
    private final Map<String, List<JsonObject>> conversions = new ConcurrentHashMap<>();

    /** What one user of one site follows and how alerts reach them. */
    private static final class Alerts {
        final Map<String, String> topics = new LinkedHashMap<>();
        final Map<String, String> locations = new LinkedHashMap<>();
        final Map<String, String> teams = new LinkedHashMap<>();
        final Map<String, String> categories = new LinkedHashMap<>();
        final List<String> excludeTopics = new ArrayList<>();
        final Set<String> deliveryMethods = new LinkedHashSet<>(List.of("push"));
        final Set<String> pushTokens = new LinkedHashSet<>();
        String email = "";
    }

    /** An answer other than 200: the status and the AdvanceError the app decodes. */
    private static final class Fault extends RuntimeException {
        final int status;

        Fault(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private LocalServer(File dataDir, int port) throws IOException {
        for (JsonElement e : read(new File(dataDir, "stories.json")).getAsJsonArray()) stories.add(e.getAsJsonObject());
        stories.sort(Comparator.comparing((JsonObject s) -> text(s, "display_date")).reversed());
        topStories = read(new File(dataDir, "topstories.json")).getAsJsonObject();
        File[] siteLists = dataDir.listFiles((dir, name) -> name.matches("topstories-.+\\.json"));
        for (File f : siteLists == null ? new File[0] : siteLists) {
            siteTopStories.put(f.getName().replaceAll("^topstories-|\\.json$", ""), read(f).getAsJsonObject());
        }
        navigation = read(new File(dataDir, "navigation.json"));
        keywords = read(new File(dataDir, "keywords.json")).getAsJsonObject();
        configurations = read(new File(dataDir, "configuration.json")).getAsJsonObject();
        for (JsonElement e : read(new File(dataDir, "surveys.json")).getAsJsonArray()) surveys.add(e.getAsJsonObject());
        for (JsonElement e : read(new File(dataDir, "campaigns.json")).getAsJsonArray()) campaigns.add(e.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1, serving the data files of dataDir. */
    public static LocalServer start(File dataDir) throws IOException {
        return start(dataDir, 0);
    }

    /** Starts a server on the given port (0: a free one), e.g. again where a stopped one ran. */
    public static LocalServer start(File dataDir, int port) throws IOException {
        LocalServer s = new LocalServer(dataDir, port);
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
        int status = 404;
        String message = method + " " + ex.getRequestURI();
        // A browser (or a page reader such as jsoup) asking for HTML gets a story's web page.
        String accept = ex.getRequestHeaders().getFirst("Accept");
        try {
            JsonElement page = accept != null && accept.contains("text/html")
                    ? storyPage("/" + String.join("/", p)) : null;
            answer = page != null ? page : route(method, p, query, body);
        } catch (Fault f) {
            answer = null;
            status = f.status;
            message = f.getMessage();
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            JsonObject err = new JsonObject();
            err.addProperty("name", status == 404 ? "NotFound" : "Refused");
            err.addProperty("message", message);
            send(ex, status, err);
        } else if (answer.isJsonPrimitive()) {
            sendText(ex, answer.getAsString());
        } else {
            send(ex, 200, answer);
        }
    }

    private JsonElement route(String method, String[] p, Map<String, String> query, JsonElement body) {
        String first = p[0];
        if (p.length == 2 && p[1].equals("delete")) return deleteAccount(p[0], body); // {affiliate}/delete/
        switch (first) {
            case "topstories": // topstories/{affiliate} or topstories/sports/{affiliate}
                return p.length == 3 && p[1].equals("sports") ? sportTopStories() : topStories(p[p.length - 1]);
            case "configuration": // configuration/{affiliate}: the affiliate's app configuration
                return configurations.get(p[1]);
            case "view": // view/v1/search/stories/by-section?website=&section=
                return storiesBySection(query.getOrDefault("section", ""));
            case "list": // list/keywords
                return p[1].equals("keywords") ? keywordAnswer(alertsOf(body)) : null;
            case "user": // user/{select,unselect,add,remove}/keyword, user/manage/..., user/history/stories
                return user(p, body);
            case "s": // s/api/survey/{startsurvey,saveResponse}/{survey}/{version}[/{response}]
                return survey(p, query);
            case "campaigns": // campaigns/{affiliate}
                return campaigns(p[1]);
            case "api": // api/v3/conversion/{external/create,list}
                return piano(String.join("/", p), query);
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
            default: // a story's page: the address of its audio, as text
                return storyAudio("/" + String.join("/", p));
        }
    }

    /** The site's own lists where it has them, else the shared ones. */
    private JsonElement topStories(String affiliate) {
        JsonObject curated = new JsonObject();
        for (Map.Entry<String, JsonElement> list : siteTopStories.getOrDefault(affiliate, topStories).entrySet()) {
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

    /** A sport affiliate's top stories (SportStoriesWrapper): the stories of the Sports section. */
    private JsonElement sportTopStories() {
        JsonObject answer = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject s : section("Sports")) list.add(s);
        answer.add("stories", list);
        return answer;
    }

    /** ResultItem: the stories of one section, named by its name or its navigation id ("/news"). */
    private JsonElement storiesBySection(String section) {
        JsonArray data = new JsonArray();
        for (JsonObject s : section(section)) data.add(s);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** The address of the audio of the story at this page path, as plain text; none is a 404. */
    private JsonElement storyAudio(String path) {
        for (JsonObject s : stories) {
            if (path.equals(text(s, "website_url"))) {
                String audio = text(s, "audio_url");
                if (audio.isEmpty()) throw new Fault(404, "no audio for " + path);
                return new JsonPrimitive(audio);
            }
        }
        return null;
    }

    /** The web page of the story at this path: HTML naming the story's id in its article_id meta tag. */
    private JsonElement storyPage(String path) {
        for (JsonObject s : stories) {
            if (path.equals(text(s, "website_url"))) {
                return new JsonPrimitive("<html><head><meta name=\"article_id\" content=\""
                        + text(s, "_id") + "\"></head><body></body></html>");
            }
        }
        return null;
    }

    // ---- accounts and custom alerts ----

    /** The user an id_token names: its `sub` claim when it is a JWT, else the token itself. */
    private static JsonObject claims(String idToken) {
        JsonObject claims = new JsonObject();
        String[] parts = idToken.split("\\.");
        if (parts.length == 3) {
            try {
                claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                        .getAsJsonObject();
            } catch (RuntimeException e) {
                claims = new JsonObject();
            }
        }
        if (!claims.has("sub")) claims.addProperty("sub", idToken);
        return claims;
    }

    /** Site and user of a request (site|user); a missing or deleted account is refused. */
    private String account(JsonObject body) {
        String token = first(body, "id_token");
        if (token.isEmpty()) throw new Fault(401, "id_token is required");
        String key = first(body, "site", "affiliate", "market") + "|" + text(claims(token), "sub");
        if (deletedAccounts.contains(key)) throw new Fault(401, "account deleted");
        return key;
    }

    private Alerts alertsOf(JsonElement body) {
        JsonObject b = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        Alerts a = alerts.computeIfAbsent(account(b), k -> new Alerts());
        a.email = text(claims(first(b, "id_token")), "email");
        return a;
    }

    private JsonElement deleteAccount(String affiliate, JsonElement body) {
        JsonObject b = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String token = first(b, "id_token");
        if (token.isEmpty()) throw new Fault(401, "id_token is required");
        String user = text(claims(token), "sub");
        for (String site : new String[] {affiliate, first(b, "market")}) {
            alerts.remove(site + "|" + user);
            deletedAccounts.add(site + "|" + user);
        }
        readLater.remove(user);
        JsonObject results = new JsonObject();
        results.addProperty("response", true);
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer;
    }

    private JsonElement user(String[] p, JsonElement body) {
        Alerts a = alertsOf(body);
        JsonObject b = body.getAsJsonObject();
        synchronized (a) {
            if (p.length == 3 && p[2].equals("keyword")) return manageKeyword(a, p[1], b);
            if (p.length == 3 && p[1].equals("history") && p[2].equals("stories")) return history(a);
            if (p.length == 3 && p[1].equals("manage")) {
                String action;
                String group = null;
                switch (p[2]) {
                    case "excludes": {
                        action = first(b, "action");
                        group = first(b, "topic_group");
                        if (group.isEmpty()) return null;
                        a.excludeTopics.remove(group);
                        if (action.equals("add")) a.excludeTopics.add(group);
                        else if (!action.equals("remove")) return null;
                        break;
                    }
                    case "delivery-method": {
                        action = "update";
                        if (Boolean.parseBoolean(first(b, "send_email"))) a.deliveryMethods.add("email");
                        else a.deliveryMethods.remove("email");
                        break;
                    }
                    case "reg-token": {
                        action = first(b, "action");
                        String token = first(b, "reg_token");
                        if (token.isEmpty()) throw new Fault(400, "reg_token is required");
                        if (action.equals("add")) a.pushTokens.add(token);
                        else if (action.equals("remove")) a.pushTokens.remove(token);
                        else return null;
                        break;
                    }
                    default:
                        return null;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "ok");
                answer.addProperty("action", action);
                answer.addProperty("topic_group", group);
                answer.add("exclude_topics", strings(a.excludeTopics));
                answer.add("delivery_methods", strings(a.deliveryMethods));
                return answer;
            }
            return null;
        }
    }

    /** Follows or stops following a keyword ("index" name:id), a category or an entity. */
    private JsonElement manageKeyword(Alerts a, String action, JsonObject b) {
        boolean follow;
        if (action.equals("select") || action.equals("add")) follow = true;
        else if (action.equals("unselect") || action.equals("remove")) follow = false;
        else return null;
        String id;
        String[] kinds;
        if (!first(b, "index").isEmpty()) {
            String index = first(b, "index");
            id = index.substring(index.lastIndexOf(':') + 1);
            kinds = new String[] {"topics", "locations", "teams", "categories"};
        } else if (!first(b, "category_id").isEmpty()) {
            id = first(b, "category_id");
            kinds = new String[] {"categories", "locations", "teams"};
        } else {
            id = first(b, "entity_id");
            kinds = new String[] {"locations", "teams"};
        }
        for (String kind : kinds) {
            JsonObject keyword = keyword(kind, id);
            if (keyword == null) continue;
            Map<String, String> followed = kind.equals("topics") ? a.topics
                    : kind.equals("locations") ? a.locations : kind.equals("teams") ? a.teams : a.categories;
            if (follow) followed.put(id, text(keyword, "name"));
            else followed.remove(id);
            return keywordAnswer(a);
        }
        return null;
    }

    private JsonObject keyword(String kind, String id) {
        for (JsonElement e : keywords.getAsJsonArray(kind)) {
            if (text(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** RemoteCustomAlertsKeywordResponse: what can be followed and what this user follows. */
    private JsonElement keywordAnswer(Alerts a) {
        synchronized (a) {
            JsonObject available = new JsonObject();
            available.add("topics", names("topics"));
            available.add("entities", location(names("locations")));
            available.add("most_common_topics", keywords.get("most_common_topics"));
            available.add("most_common_locations", keywords.get("most_common_locations"));
            available.add("most_common_teams", keywords.get("most_common_teams"));
            available.add("team", names("teams"));
            JsonObject mine = new JsonObject();
            mine.add("topics", map(a.topics));
            mine.add("entities", location(map(a.locations)));
            mine.add("exclude_topics", strings(a.excludeTopics));
            mine.add("delivery_methods", strings(a.deliveryMethods));
            mine.add("category", map(a.categories));
            mine.add("location", map(a.locations));
            mine.add("team", map(a.teams));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "ok");
            answer.addProperty("site", keywordsSite(a));
            answer.addProperty("tier", text(keywords, "tier"));
            answer.add("available_keyword_data", available);
            answer.add("available_delivery_methods", keywords.get("delivery_methods"));
            answer.addProperty("email", a.email);
            answer.add("topic_groups", keywords.get("topic_groups"));
            answer.add("this_user_data", mine);
            answer.addProperty("unsubscribe", url() + "/user/unsubscribe");
            return answer;
        }
    }

    private String keywordsSite(Alerts a) {
        for (Map.Entry<String, Alerts> e : alerts.entrySet()) {
            if (e.getValue() == a) return e.getKey().substring(0, e.getKey().indexOf('|'));
        }
        return "";
    }

    /** The alert history: stories that match what the user follows, newest first. */
    private JsonElement history(Alerts a) {
        Map<String, String> followed = new LinkedHashMap<>();
        followed.putAll(a.topics);
        followed.putAll(a.locations);
        followed.putAll(a.teams);
        JsonArray list = new JsonArray();
        for (JsonObject s : stories) {
            String hay = (headline(s) + " " + descriptionOf(s)).toLowerCase(Locale.US);
            JsonArray topics = new JsonArray();
            for (String id : followed.keySet()) {
                for (String kind : new String[] {"topics", "locations", "teams"}) {
                    JsonObject k = keyword(kind, id);
                    if (k == null) continue;
                    for (JsonElement term : k.getAsJsonArray("terms")) {
                        if (hay.contains(term.getAsString().toLowerCase(Locale.US)) && !topics.contains(k.get("name"))) {
                            topics.add(k.get("name"));
                        }
                    }
                }
            }
            String sec = sectionOf(s);
            for (String cat : a.categories.values()) {
                if (cat.equalsIgnoreCase(sec) && !topics.contains(new JsonPrimitive(cat))) topics.add(cat);
            }
            if (topics.isEmpty()) continue;
            JsonObject story = new JsonObject();
            story.addProperty("id", text(s, "_id"));
            story.addProperty("headline", headline(s));
            story.addProperty("byline", "");
            story.addProperty("pubdate", text(s, "display_date"));
            JsonElement promo = s.get("promo_items");
            String thumb = promo != null && promo.isJsonObject() && promo.getAsJsonObject().has("basic")
                    ? text(promo.getAsJsonObject().getAsJsonObject("basic"), "url") : "";
            if (thumb.isEmpty()) story.add("thumb_url_medium", JsonNull.INSTANCE);
            else story.addProperty("thumb_url_medium", thumb);
            story.add("topics", topics);
            story.addProperty("section", sec);
            story.add("tags", s.has("tags") ? s.get("tags") : new JsonArray());
            list.add(story);
        }
        JsonObject answer = new JsonObject();
        answer.add("stories", list);
        return answer;
    }

    /** id to name of every keyword of a kind in keywords.json. */
    private JsonObject names(String kind) {
        JsonObject out = new JsonObject();
        for (JsonElement e : keywords.getAsJsonArray(kind)) {
            out.addProperty(text(e.getAsJsonObject(), "name"), text(e.getAsJsonObject(), "id"));
        }
        return out;
    }

    private static JsonObject location(JsonObject locations) {
        JsonObject entities = new JsonObject();
        entities.add("location", locations);
        return entities;
    }

    /** A followed map (id to name) as the app reads keyword maps: name to id. */
    private static JsonObject map(Map<String, String> m) {
        JsonObject out = new JsonObject();
        m.forEach((id, name) -> out.addProperty(name, id));
        return out;
    }

    private static JsonArray strings(Iterable<String> items) {
        JsonArray out = new JsonArray();
        for (String i : items) out.add(i);
        return out;
    }

    // ---- surveys ----

    private JsonElement survey(String[] p, Map<String, String> query) {
        if (p.length < 6 || !p[1].equals("api") || !p[2].equals("survey")) return null;
        JsonObject survey = null;
        for (JsonObject s : surveys) {
            if (text(s, "id").equals(p[4]) && text(s, "version").equals(p[5])) survey = s;
        }
        if (survey == null) return null;
        if (p[3].equals("startsurvey") && p.length == 6) return startSurvey(survey);
        if (p[3].equals("saveResponse") && p.length == 7) return saveResponse(survey, p[6], query);
        return null;
    }

    /** StartSurveyResponse: a new session and the survey's questions. */
    private JsonElement startSurvey(JsonObject survey) {
        String id = UUID.randomUUID().toString();
        String now = Instant.now().toString();
        JsonObject session = new JsonObject();
        session.addProperty("survey", text(survey, "id"));
        session.add("answers", new JsonObject());
        surveySessions.put(id, session);

        JsonArray pages = new JsonArray();
        JsonArray questions = new JsonArray();
        int number = 0;
        for (JsonElement e : survey.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            number++;
            String page = "page-" + number;
            pages.add(page);
            JsonArray stubs = new JsonArray();
            int order = 0;
            for (JsonElement o : q.getAsJsonArray("options")) {
                JsonObject stub = new JsonObject();
                stub.addProperty("_id", text(o.getAsJsonObject(), "id"));
                stub.addProperty("stubText", text(o.getAsJsonObject(), "text"));
                stub.addProperty("linkId", text(q, "id")); // the question the choice answers
                stub.addProperty("number", ++order);
                stub.addProperty("order", order);
                stub.addProperty("page", page);
                stub.addProperty("study", text(survey, "study"));
                stub.addProperty("version", text(survey, "version"));
                stubs.add(stub);
            }
            JsonObject stubsByType = new JsonObject();
            stubsByType.add("0", stubs);
            JsonObject options = new JsonObject();
            options.addProperty("randomize", false);
            JsonObject question = new JsonObject();
            question.addProperty("_id", text(q, "id"));
            question.addProperty("crossVersionId", text(q, "id"));
            question.addProperty("linkId", text(q, "id"));
            question.addProperty("linkOrder", number);
            question.add("linkedVersions", new JsonArray());
            question.addProperty("number", number);
            question.add("options", options);
            question.addProperty("order", number);
            question.addProperty("page", page);
            question.addProperty("pageBlock", page);
            question.addProperty("questionText", text(q, "text"));
            question.add("stubsByType", stubsByType);
            question.addProperty("study", text(survey, "study"));
            question.addProperty("type", q.get("type").getAsInt());
            question.addProperty("version", text(survey, "version"));
            question.addProperty("versionNum", Integer.parseInt(text(survey, "version")));
            question.addProperty("visible", !q.has("show_if"));
            questions.add(question);
        }
        JsonObject orders = new JsonObject();
        orders.add("pages", pages);
        orders.add("randomQuestions", new JsonObject());
        orders.add("randomStubs", new JsonObject());
        JsonObject surveySession = new JsonObject();
        surveySession.add("branches", new JsonObject());
        surveySession.addProperty("currentPage", pages.size() > 0 ? pages.get(0).getAsString() : "");
        surveySession.addProperty("lastActiveDate", now);
        surveySession.add("orders", orders);
        surveySession.addProperty("sawPages", 0);
        surveySession.addProperty("startedDate", now);
        JsonObject response = new JsonObject();
        response.addProperty("_id", id);
        response.add("surveySession", surveySession);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        answer.addProperty("status", "ok");
        answer.add("surveyQuestions", questions);
        return answer;
    }

    /**
     * SaveSurveyResponse: keeps the answers (question id to answer, sent as query parameters) and
     * tells which questions that depend on them are now shown or hidden.
     */
    private JsonElement saveResponse(JsonObject survey, String responseId, Map<String, String> answers) {
        JsonObject session = surveySessions.get(responseId);
        if (session == null || !text(session, "survey").equals(text(survey, "id"))) return null;
        JsonArray changes = new JsonArray();
        synchronized (session) {
            for (Map.Entry<String, String> a : answers.entrySet()) {
                session.getAsJsonObject("answers").addProperty(a.getKey(), a.getValue());
                for (JsonElement e : survey.getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    JsonElement cond = q.get("show_if");
                    if (cond == null || !text(cond.getAsJsonObject(), "question").equals(a.getKey())) continue;
                    JsonObject change = new JsonObject();
                    change.addProperty("question", text(q, "id"));
                    change.addProperty("visible", a.getValue().contains(text(cond.getAsJsonObject(), "answer")));
                    changes.add(change);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.add("questionVisibilityChanges", changes);
        return answer;
    }

    /** The answers saved for a survey response so far (question id to answer). */
    public Map<String, String> surveyAnswers(String responseId) {
        Map<String, String> out = new LinkedHashMap<>();
        JsonObject session = surveySessions.get(responseId);
        if (session != null) {
            for (Map.Entry<String, JsonElement> e : session.getAsJsonObject("answers").entrySet()) {
                out.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return out;
    }

    /** The ids of the responses started for a survey, in no particular order. */
    public List<String> surveyResponses(String surveyId) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : surveySessions.entrySet()) {
            if (text(e.getValue(), "survey").equals(surveyId)) out.add(e.getKey());
        }
        return out;
    }

    /** The push tokens registered for a user (the id_token's subject) of a site. */
    public List<String> pushTokens(String site, String user) {
        Alerts a = alerts.get(site + "|" + user);
        return a == null ? List.of() : new ArrayList<>(a.pushTokens);
    }

    /** Whether the account of a user (the id_token's subject) of a site has been deleted. */
    public boolean accountDeleted(String site, String user) {
        return deletedAccounts.contains(site + "|" + user);
    }

    // ---- campaigns ----

    /** The campaigns of campaigns.json for this affiliate (those naming no affiliates are for all). */
    private JsonElement campaigns(String affiliate) {
        JsonArray list = new JsonArray();
        for (JsonObject c : campaigns) {
            JsonElement only = c.get("affiliates");
            if (only != null && !only.getAsJsonArray().contains(new JsonPrimitive(affiliate))) continue;
            JsonObject copy = c.deepCopy();
            copy.remove("affiliates");
            list.add(copy);
        }
        JsonObject answer = new JsonObject();
        answer.add("campaigns", list);
        return answer;
    }

    // ---- Piano ----

    /**
     * Piano's conversion endpoints. create records the conversion of a store purchase on a term;
     * list gives the user's conversions. No purchase can be verified here, so access is never
     * granted. A request without user or term gets Piano's error body.
     */
    private JsonElement piano(String path, Map<String, String> query) {
        String aid = query.getOrDefault("aid", "");
        String user = query.getOrDefault("user_token", "");
        JsonObject answer = new JsonObject();
        answer.addProperty("ts", Instant.now().getEpochSecond());
        if (aid.isEmpty() || user.isEmpty()) {
            answer.addProperty("code", 2);
            answer.addProperty("message", "Access denied");
            return answer;
        }
        List<JsonObject> mine = conversions.computeIfAbsent(aid + "|" + user, k -> new ArrayList<>());
        synchronized (mine) {
            if (path.equals("api/v3/conversion/external/create")) {
                String term = query.getOrDefault("term_id", "");
                if (term.isEmpty()) {
                    answer.addProperty("code", 400);
                    answer.addProperty("message", "term_id is required");
                    return answer;
                }
                String id = "TC" + UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase(Locale.US);
                JsonObject termJson = new JsonObject();
                termJson.addProperty("term_id", term);
                termJson.add("name", JsonNull.INSTANCE);
                JsonObject access = new JsonObject();
                access.addProperty("access_id", "A" + id.substring(2));
                access.addProperty("granted", false);
                JsonObject conversion = new JsonObject();
                conversion.addProperty("term_conversion_id", id);
                conversion.add("term", termJson);
                conversion.addProperty("type", "external");
                conversion.addProperty("aid", aid);
                conversion.add("user_access", access);
                conversion.addProperty("create_date", Instant.now().getEpochSecond());
                mine.add(conversion);
                answer.addProperty("code", 0);
                answer.add("conversion", conversion);
                return answer;
            }
            if (path.equals("api/v3/conversion/list")) {
                JsonArray list = new JsonArray();
                for (JsonObject c : mine) list.add(c);
                answer.addProperty("code", 0);
                answer.add("conversions", list);
                return answer;
            }
        }
        return null;
    }

    private JsonElement story(String id) {
        return find(id);
    }

    /** The stories of one section, named by its name ("Life and Culture") or id ("/life-and-culture"). */
    private List<JsonObject> section(String section) {
        String wanted = section.startsWith("/") ? section.substring(1) : section;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stories) {
            String name = sectionOf(s);
            if (wanted.equalsIgnoreCase(name) || wanted.equalsIgnoreCase(name.toLowerCase(Locale.US).replace(' ', '-'))) {
                out.add(s);
            }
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
                action = "Added";
            } else if (storyId != null && method.equals("DELETE")) {
                ids.remove(storyId);
                action = "Removed";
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
                    gift.addProperty("expires_on", "2099-12-31T00:00:00.000Z");
                    gift.addProperty("times_used", 0);
                    gifts.put(id, gift);
                    giftsSent.merge(user, 1, Integer::sum);
                    answer.addProperty("id", id);
                    answer.addProperty("expires_on", "2099-12-31T00:00:00.000Z");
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

    private static void sendText(HttpExchange ex, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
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
