/*
 * Stand-in for the app's remote server, for running and testing the app on this machine.
 * It replaces the remote hosts that network/RestService reaches through the base URLs in
 * app/dagger/AppModule (login, the "data" procedures for teams and matches, the recorder's online
 * sessions and segment uploads, protocol files, stream links, credit settings and templates, the
 * logs and seller services), which cannot be had here. It listens on 127.0.0.1 on a free port
 * (JDK com.sun.net.httpserver + Gson) and keeps all its state in memory.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServerStandIn {

    /** One online recording session (recorder/online-start .. online-stop) of a guid. */
    public static class Session {
        public final String guid;
        public int sportId, matchId, half;
        public String quality;
        public boolean titres, open, endOfHalf, endOfGame;
        /** Uploaded segment bytes by episode number. */
        public final TreeMap<Integer, byte[]> segments = new TreeMap<>();
        /** The request path each episode was received on (shows where a REDIRECT sent it). */
        public final Map<Integer, String> paths = new HashMap<>();

        Session(String guid) {
            this.guid = guid;
        }
    }

    /** Protocol attachments of one match (the "files" endpoint). */
    public static class Protocols {
        public final List<String> urls = new ArrayList<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
    }

    private static final Gson GSON = new Gson();
    private static final int MAX_FILE_MB = 50;
    private static final String[] GENDER_ENG = {"", "Men", "Women"};
    private static final String[] GENDER_RUS = {"", "\u041c\u0443\u0436\u0447\u0438\u043d\u044b", "\u0416\u0435\u043d\u0449\u0438\u043d\u044b"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, String> users;
    private final List<String> logins;
    private final Map<String, String> userTokens = new HashMap<>();
    private final Map<String, String> xTokens = new HashMap<>();
    private final List<JsonObject> templates = new ArrayList<>();
    private final List<JsonObject> teams = new ArrayList<>();
    private final List<JsonObject> matches = new ArrayList<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, List<Long>> whistles = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> credits = new HashMap<>();
    private final Map<Integer, JsonObject> streams = new HashMap<>();
    private final Map<Integer, Protocols> protocols = new HashMap<>();
    private final Map<Integer, Integer> periods = new HashMap<>();
    private final Map<String, String> sellers = new HashMap<>();
    private final List<String> logs = new ArrayList<>();
    private final List<String> uploads = new ArrayList<>();
    private String[] nextUpload;
    private int nextId = 100;

    private ServerStandIn(Map<String, String> users) throws IOException {
        this.users = new LinkedHashMap<>(users);
        this.logins = new ArrayList<>(users.keySet());
        templates.add(obj("id", "1", "name", "Classic", "description", "Score bar with match timer", "sport_id", 0, "sport_name", "football"));
        templates.add(obj("id", "2", "name", "Compact", "description", "Small score bar", "sport_id", 2, "sport_name", "basketball"));
        String[] seed = {"0|1|Lake Rovers", "0|1|Hill United", "0|2|Lake Ladies", "0|2|Bay Girls",
                "1|1|Lake Sharks", "1|1|Ice Hill", "1|2|Lake Queens",
                "2|1|Lake Giants", "2|1|Hill Hoops", "2|2|Lake Stars", "2|2|Lakeside Wings", "2|2|Bay Queens"};
        for (String s : seed) {
            String[] f = s.split("\\|");
            addTeam(Integer.parseInt(f[0]), Integer.parseInt(f[1]), f[2]);
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        addMatch(0, teamId("Lake Rovers"), teamId("Hill United"), today + "T18:00:00");
        addMatch(1, teamId("Lake Sharks"), teamId("Ice Hill"), today + "T18:00:00");
        addMatch(2, teamId("Lake Stars"), teamId("Bay Queens"), today + "T18:00:00");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in with its users (login -> password). */
    public static ServerStandIn start(Map<String, String> users) {
        try {
            return new ServerStandIn(users);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:port/", the base URL the app is pointed at. */
    public String address() {
        return "http://" + host() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        ServerStandIn s = start(Collections.singletonMap(args[0], args[1]));
        System.out.println(s.address());
    }

    // ---- state for tests

    /** The next segment upload answers result ("REDIRECT" or "ERROR") instead of storing: for
     * REDIRECT text is the new cloud (host[:port][/path], null: this server under /moved), for ERROR
     * the message. */
    public synchronized void failNextUpload(String result, String text) {
        nextUpload = new String[]{result, text != null ? text : "REDIRECT".equals(result) ? host() + "/moved" : "Upload failed"};
    }

    /** Ids given from now on (teams, matches) start at next. */
    public synchronized void idsFrom(int next) {
        nextId = next;
    }

    /** "guid/episode" of every segment stored, in the order they arrived. */
    public synchronized List<String> uploads() {
        return new ArrayList<>(uploads);
    }

    public synchronized List<Session> sessions() {
        return new ArrayList<>(sessions.values());
    }

    /** start_ms of the whistles sent, by guid. */
    public synchronized Map<String, List<Long>> whistles() {
        return new LinkedHashMap<>(whistles);
    }

    public synchronized List<JsonObject> templates() {
        return copy(templates);
    }

    /** Teams in the shape of the search reply, plus "sport" (0 football, 1 hockey, 2 basketball), "gender" (1, 2)
     * and, for football teams created by the app, "user_id". */
    public synchronized List<JsonObject> teams() {
        return copy(teams);
    }

    /** Matches in the FoundMatch shape, plus "sport", "gender" and "tournament_id". */
    public synchronized List<JsonObject> matches() {
        return copy(matches);
    }

    /** The credit settings last sent for a match (UpdateSettings, merged), or null. */
    public synchronized JsonObject creditSettings(int matchId) {
        return credits.containsKey(matchId) ? credits.get(matchId).deepCopy() : null;
    }

    /** The stream links of a match in the online/get shape, or null. */
    public synchronized JsonObject stream(int matchId) {
        return streams.containsKey(matchId) ? streams.get(matchId).deepCopy() : null;
    }

    public synchronized Protocols protocols(int matchId) {
        return protocols.get(matchId);
    }

    /** The last PeriodEdit value of a match, or null. */
    public synchronized Integer period(int matchId) {
        return periods.get(matchId);
    }

    public synchronized String sellersId(String email) {
        return sellers.get(email);
    }

    /** Log lines received on api/logs, "level|text|comments" with text and comments decoded. */
    public synchronized List<String> logs() {
        return new ArrayList<>(logs);
    }

    public synchronized int addTeam(int sportId, int gender, String name) {
        JsonObject t = obj("id", String.valueOf(nextId++), "name_eng", name, "name_rus", name,
                "gender_eng", GENDER_ENG[gender], "gender_rus", GENDER_RUS[gender], "sport", sportId, "gender", gender);
        teams.add(t);
        return t.get("id").getAsInt();
    }

    /** matchDate is "yyyy-MM-dd'T'HH:mm:ss"; both teams must exist. */
    public synchronized int addMatch(int sportId, int team1Id, int team2Id, String matchDate) {
        return createMatch(sportId, team1Id, team2Id, matchDate, 0, "Stand-in league");
    }

    // ---- HTTP

    private static class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static class Part {
        String name, filename;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                reply = route(ex, ex.getRequestURI().getPath(), body);
            }
        } catch (Refuse r) {
            code = r.code;
            reply = obj("status", "error", "message", r.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            reply = obj("status", "error", "message", String.valueOf(e));
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement route(HttpExchange ex, String path, byte[] body) {
        String method = ex.getRequestMethod();
        if (path.endsWith("/recorder/online-segment-upload")) {
            return upload(method(method, "POST", multipart(ex, body)), path);
        }
        switch (path) {
            case "/auth/login":
                return login(json(method(method, "POST", body)));
            case "/api/logs":
                return logs(json(method(method, "POST", body)));
            case "/api/index.php":
                return sellers(multipart(ex, method(method, "POST", body)));
            case "/screen_m/api/GetTemplates":
                method(method, "GET", body);
                return obj("success", true, "data", obj("templates", array(templates)));
            case "/screen_m/api/UpdateSettings":
                return updateSettings(json(method(method, "POST", body)));
            case "/screen_zw/match/PeriodEdit":
                return periodEdit(query(ex, method(method, "GET", body)));
            case "/data":
                return data(json(authorized(ex, method(method, "POST", body))));
            case "/recorder/online-start":
                return onlineStart(query(ex, method(method, "GET", body)));
            case "/recorder/online-stop":
                return onlineStop(query(ex, method(method, "GET", body)));
            case "/recorder/set-whistle":
                return setWhistle(query(ex, method(method, "GET", body)));
            case "/files":
                return files(multipart(ex, authorized(ex, method(method, "POST", body))));
            case "/online/get":
                return streamGet(json(authorized(ex, method(method, "POST", body))));
            case "/online/set":
                return streamSet(json(authorized(ex, method(method, "POST", body))));
            default:
                throw new Refuse(404, "No endpoint " + path);
        }
    }

    // ---- endpoints

    private JsonElement login(JsonObject b) {
        String login = str(b, "email"), password = str(b, "password");
        if (login == null || password == null) throw new Refuse(400, "email and password are required");
        if (!password.equals(users.get(login))) throw new Refuse(401, "Wrong login or password");
        String xToken = UUID.randomUUID().toString();
        xTokens.put(xToken, login);
        int i = logins.indexOf(login);
        return obj("token", userTokens.computeIfAbsent(login, l -> UUID.randomUUID().toString().replace("-", "")),
                "x_auth_token", xToken,
                "user", obj("first_name", login, "last_name", "", "player_id", String.valueOf(1000 + i), "scout_user_id", 2000 + i));
    }

    private JsonElement logs(JsonObject b) {
        if (!b.has("data") || !b.get("data").isJsonArray()) throw new Refuse(400, "data is required");
        for (JsonElement e : b.getAsJsonArray("data")) {
            JsonObject d = e.getAsJsonObject();
            logs.add(str(d, "level") + "|" + base64(str(d, "text")) + "|" + base64(str(d, "comments")));
        }
        return obj("status", "ok");
    }

    private JsonElement sellers(List<Part> parts) {
        String email = text(parts, "email");
        if (!"get-person-by-email".equals(text(parts, "api")) || text(parts, "key") == null) return obj("status", "ERROR");
        if (email == null || email.isEmpty()) return obj("status", "NOT_FOUND");
        return obj("status", "OK", "person", obj("id", sellers.computeIfAbsent(email, e -> String.valueOf(nextId++))));
    }

    private JsonElement updateSettings(JsonObject b) {
        Integer matchId = num(b, "match_id");
        if (matchId == null) return obj("success", false, "message", "match_id is required");
        JsonObject stored = credits.computeIfAbsent(matchId, k -> new JsonObject());
        for (Map.Entry<String, JsonElement> e : b.entrySet()) stored.add(e.getKey(), e.getValue());
        return obj("success", true, "message", "Settings saved");
    }

    private JsonElement periodEdit(Map<String, String> q) {
        int matchId = qnum(q, "match_id");
        periods.put(matchId, qnum(q, "value"));
        return obj("result", "OK", "match_id", matchId);
    }

    private JsonElement data(JsonObject b) {
        String proc = str(b, "proc"), base = str(b, "database");
        int sport = base == null ? -1 : base.startsWith("FB_") ? 0 : base.startsWith("HK_") ? 1 : base.startsWith("BB_") ? 2 : -1;
        if (sport < 0) throw new Refuse(400, "Unknown database " + base);
        if (!b.has("params") || !b.get("params").isJsonObject()) throw new Refuse(400, "params are required");
        JsonObject p = b.getAsJsonObject("params");
        switch (proc == null ? "" : proc) {
            case "scout_get_players_teams_by_params":
            case "scout_get_objects":
                return searchTeams(sport, p);
            case "scout_iud_f_teams":
            case "scout_insert_team":
                return createTeam(sport, p);
            case "clicker_search_match_by_teamid":
                return searchMatches(sport, p);
            case "scout_iud_f_matches":
            case "scout_insert_match":
                return createMatch(sport, p);
            default:
                throw new Refuse(400, "Unknown proc " + proc);
        }
    }

    /** Params: _ps_any_text (name part), _p_gender (football) or _pn_gender, _p_include_type (2 = teams). */
    private JsonElement searchTeams(int sport, JsonObject p) {
        String text = str(p, "_ps_any_text");
        text = text == null ? "" : text.toLowerCase();
        Integer gender = num(p, sport == 0 ? "_p_gender" : "_pn_gender");
        boolean withTeams = false;
        if (p.has("_p_include_type") && p.get("_p_include_type").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("_p_include_type")) withTeams |= e.getAsInt() == 2;
        }
        JsonArray found = new JsonArray();
        for (JsonObject t : teams) {
            if (withTeams && t.get("sport").getAsInt() == sport && (gender == null || t.get("gender").getAsInt() == gender)
                    && (t.get("name_eng").getAsString().toLowerCase().contains(text) || t.get("name_rus").getAsString().toLowerCase().contains(text))) {
                found.add(t.deepCopy());
            }
        }
        return obj("players", new JsonArray(), "teams", found);
    }

    /** Football (@name, @name_eng, @gender_id, @user_id kept as user_id) answers {"@ret": id}; the others (_p_name, _p_gender_id)
     * answer [{"_p_result": {"team_id": id}}] or [{"_p_msg": error}]. */
    private JsonElement createTeam(int sport, JsonObject p) {
        String name = str(p, sport == 0 ? "@name" : "_p_name");
        String nameEng = sport == 0 ? str(p, "@name_eng") : name;
        Integer gender = num(p, sport == 0 ? "@gender_id" : "_p_gender_id");
        String error = (name == null || name.trim().isEmpty()) && (nameEng == null || nameEng.trim().isEmpty()) ? "Team name is required"
                : gender == null || gender < 1 || gender > 2 ? "Gender must be 1 or 2" : null;
        if (error != null) return failure(sport, error);
        int id = addTeam(sport, gender, nameEng != null && !nameEng.trim().isEmpty() ? nameEng : name);
        teams.get(teams.size() - 1).addProperty("name_rus", name != null && !name.trim().isEmpty() ? name : nameEng);
        if (sport == 0) teams.get(teams.size() - 1).addProperty("user_id", num(p, "@user_id"));
        return sport == 0 ? obj("@ret", id) : rows(obj("_p_result", obj("team_id", id)));
    }

    /** Params: _p_team1_id (required), _p_team2_id, _p_date ("yyyy-MM-dd"), _p_gender. */
    private JsonElement searchMatches(int sport, JsonObject p) {
        Integer team1 = num(p, "_p_team1_id"), team2 = num(p, "_p_team2_id"), gender = num(p, "_p_gender");
        String date = str(p, "_p_date");
        if (team1 == null) throw new Refuse(400, "_p_team1_id is required");
        if (date != null && !date.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Refuse(400, "_p_date must be yyyy-MM-dd");
        JsonArray found = new JsonArray();
        for (JsonObject m : matches) {
            List<Integer> ids = Arrays.asList(m.get("team1_id").getAsInt(), m.get("team2_id").getAsInt());
            if (m.get("sport").getAsInt() == sport && ids.contains(team1) && (team2 == null || ids.contains(team2))
                    && (date == null || m.get("match_date").getAsString().startsWith(date))
                    && (gender == null || m.get("gender").getAsInt() == gender)) {
                found.add(m.deepCopy());
            }
        }
        return found;
    }

    /** Football (@first_team_id, @second_team_id, @dt "yyyy-MM-dd HH:mm", @tournament_id) answers
     * {"@ret": id}; the others (_p_team1_id, _p_team2_id, _p_match_date, _p_tournament_id) answer
     * [{"_p_result": {"match_id": id}}] or [{"_p_msg": error}]. */
    private JsonElement createMatch(int sport, JsonObject p) {
        boolean fb = sport == 0;
        Integer team1 = num(p, fb ? "@first_team_id" : "_p_team1_id"), team2 = num(p, fb ? "@second_team_id" : "_p_team2_id");
        Integer tournament = num(p, fb ? "@tournament_id" : "_p_tournament_id");
        String date = str(p, fb ? "@dt" : "_p_match_date");
        if (fb && date != null && date.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) date = date.replace(' ', 'T') + ":00";
        String error = team1 == null || team2 == null ? "Both teams are required"
                : team1.equals(team2) ? "A team cannot play itself"
                : team(sport, team1) == null || team(sport, team2) == null ? "Unknown team"
                : date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}") ? "Bad match date" : null;
        if (error != null) return failure(sport, error);
        int id = createMatch(sport, team1, team2, date, tournament == null ? 0 : tournament, "User match");
        return fb ? obj("@ret", id) : rows(obj("_p_result", obj("match_id", id)));
    }

    private JsonElement onlineStart(Map<String, String> q) {
        String guid = qtext(q, "guid");
        Session s = sessions.computeIfAbsent(guid, Session::new);
        s.sportId = qnum(q, "sport_id");
        s.matchId = qnum(q, "match_id");
        s.half = qnum(q, "half");
        s.quality = q.get("quality");
        s.titres = Boolean.parseBoolean(q.get("titres"));
        s.open = true;
        return obj("result", "STARTED", "guid", guid, "sport_id", s.sportId, "match_id", s.matchId, "half", s.half,
                "url", address(), "cloud", host(), "is_online", true);
    }

    private JsonElement onlineStop(Map<String, String> q) {
        Session s = sessions.get(qtext(q, "guid"));
        if (s == null) return obj("result", "ERROR", "message", "Session " + q.get("guid") + " was not initialized");
        s.open = false;
        return obj("result", "OK", "guid", s.guid, "match_id", s.matchId, "half", s.half);
    }

    private JsonElement setWhistle(Map<String, String> q) {
        String guid = qtext(q, "guid");
        try {
            whistles.computeIfAbsent(guid, g -> new ArrayList<>()).add(Long.parseLong(qtext(q, "start_ms")));
        } catch (NumberFormatException e) {
            throw new Refuse(400, "start_ms must be a number");
        }
        return obj("result", "OK", "guid", guid);
    }

    /** Parts guid, number, end, end_of_game and the file; answers OK, or REDIRECT / ERROR. */
    private JsonElement upload(List<Part> parts, String path) {
        String guid = text(parts, "guid"), number = text(parts, "number");
        Part file = null;
        for (Part p : parts) if (p.filename != null) file = p;
        if (guid == null || number == null || !number.matches("\\d+") || file == null) {
            throw new Refuse(400, "guid, number and a file are required");
        }
        if (nextUpload != null) {
            String[] r = nextUpload;
            nextUpload = null;
            return "REDIRECT".equals(r[0]) ? obj("result", r[0], "guid", guid, "cloud", r[1]) : obj("result", r[0], "guid", guid, "message", r[1]);
        }
        Session s = sessions.get(guid);
        if (s == null || !s.open) return obj("result", "ERROR", "guid", guid, "message", "Session " + guid + " was not initialized");
        if (file.data.length == 0) return obj("result", "ERROR", "guid", guid, "message", "File does not contain video stream");
        int episode = Integer.parseInt(number);
        s.segments.put(episode, file.data);
        s.paths.put(episode, path);
        uploads.add(guid + "/" + episode);
        s.endOfHalf |= Boolean.parseBoolean(text(parts, "end"));
        s.endOfGame |= Boolean.parseBoolean(text(parts, "end_of_game"));
        return obj("result", "OK", "guid", guid, "sport_id", s.sportId, "match_id", s.matchId, "half", s.half,
                "fileName", file.filename, "is_online", true);
    }

    /** Parts sport_id, match_id, filetype, "urls" (each a link) and "files" (each a file of at most 50 MB). */
    private JsonElement files(List<Part> parts) {
        String m = text(parts, "match_id");
        if (m == null || !m.matches("\\d+")) throw new Refuse(400, "match_id is required");
        List<String> urls = new ArrayList<>();
        List<Part> files = new ArrayList<>();
        for (Part p : parts) {
            if (p.filename != null) {
                if (p.data.length / (1024 * 1024) > MAX_FILE_MB) return obj("status", "error", "message", "The file is larger than " + MAX_FILE_MB + " MB");
                files.add(p);
            } else if (p.name.equals("urls") && !p.text().trim().isEmpty()) {
                urls.add(p.text().trim());
            }
        }
        if (urls.isEmpty() && files.isEmpty()) return obj("status", "error", "message", "No links or files to upload");
        Protocols pr = protocols.computeIfAbsent(Integer.parseInt(m), k -> new Protocols());
        pr.urls.addAll(urls);
        for (Part f : files) pr.files.put(f.filename, f.data);
        return obj("status", "ok", "message", "Uploaded " + (urls.size() + files.size()));
    }

    private JsonElement streamGet(JsonObject b) {
        Integer matchId = num(b, "match_id");
        if (matchId == null) throw new Refuse(400, "match_id is required");
        JsonObject s = streams.get(matchId);
        return s != null ? s : obj("match_id", String.valueOf(matchId), "rtmp", new JsonArray(), "rtmp_start_delay", "0");
    }

    private JsonElement streamSet(JsonObject b) {
        Integer matchId = num(b, "match_id"), delay = num(b, "delay");
        if (matchId == null || !b.has("rtmp_link") || !b.get("rtmp_link").isJsonArray()) {
            throw new Refuse(400, "match_id and rtmp_link are required");
        }
        for (JsonElement link : b.getAsJsonArray("rtmp_link")) {
            if (!link.getAsString().startsWith("rtmp://")) return obj("status", "error", "message", "Not an RTMP link: " + link.getAsString());
        }
        streams.put(matchId, obj("match_id", String.valueOf(matchId), "sport_id", num(b, "sport_id"),
                "rtmp", b.getAsJsonArray("rtmp_link").deepCopy(), "rtmp_start_delay", String.valueOf(delay == null ? 0 : delay)));
        return obj("status", "ok", "message", "Saved");
    }

    // ---- helpers

    private String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private JsonObject team(int sport, int id) {
        for (JsonObject t : teams) if (t.get("id").getAsInt() == id && t.get("sport").getAsInt() == sport) return t;
        return null;
    }

    private int teamId(String name) {
        for (JsonObject t : teams) if (t.get("name_eng").getAsString().equals(name)) return t.get("id").getAsInt();
        throw new IllegalArgumentException(name);
    }

    private int createMatch(int sport, int team1Id, int team2Id, String date, int tournament, String tourName) {
        JsonObject t1 = team(sport, team1Id), t2 = team(sport, team2Id);
        if (t1 == null || t2 == null) throw new IllegalArgumentException("Unknown team");
        int id = nextId++;
        matches.add(obj("match_id", id, "team1_id", team1Id, "team2_id", team2Id,
                "team1_name", t1.get("name_rus").getAsString(), "team1_name_eng", t1.get("name_eng").getAsString(),
                "team2_name", t2.get("name_rus").getAsString(), "team2_name_eng", t2.get("name_eng").getAsString(),
                "match_date", date, "match_status_id", 1, "team1_score", 0, "team2_score", 0, "tour_name", tourName,
                "sport", sport, "gender", t1.get("gender").getAsInt(), "tournament_id", tournament));
        return id;
    }

    /** A refused create: football readers take a non-2xx reply, the others read "_p_msg". */
    private static JsonElement failure(int sport, String message) {
        if (sport == 0) throw new Refuse(400, message);
        return rows(obj("_p_msg", message));
    }

    private static JsonArray rows(JsonObject row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    private byte[] authorized(HttpExchange ex, byte[] body) {
        String token = ex.getRequestHeaders().getFirst("x-auth-token");
        if (token == null || !xTokens.containsKey(token)) throw new Refuse(401, "Unknown x-auth-token");
        return body;
    }

    private static <T> T method(String method, String wanted, T pass) {
        if (!method.equals(wanted)) throw new Refuse(405, "Use " + wanted);
        return pass;
    }

    private static JsonObject json(byte[] body) {
        JsonObject o;
        try {
            o = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        } catch (RuntimeException e) {
            o = null;
        }
        if (o == null) throw new Refuse(400, "A JSON object body is required");
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw new Refuse(400, key + " must be a value");
        return e.getAsString();
    }

    private static Integer num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null ? null : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Refuse(400, key + " must be a number");
        }
    }

    private static Map<String, String> query(HttpExchange ex, byte[] body) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        try {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } catch (IOException | IllegalArgumentException e) {
            throw new Refuse(400, "Bad query");
        }
        return q;
    }

    private static String qtext(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) throw new Refuse(400, key + " is required");
        return v;
    }

    private static int qnum(Map<String, String> q, String key) {
        try {
            return Integer.parseInt(qtext(q, key));
        } catch (NumberFormatException e) {
            throw new Refuse(400, key + " must be a number");
        }
    }

    private static List<Part> multipart(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw new Refuse(400, "A multipart body is required");
        byte[] delimiter = ("\r\n--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(data, delimiter, 0);
        while (pos >= 0 && pos + delimiter.length + 2 <= data.length && data[pos + delimiter.length] != '-') {
            int start = pos + delimiter.length + 2;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delimiter, start);
            if (headEnd < 0 || next < 0 || headEnd > next) throw new Refuse(400, "Malformed multipart body");
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = attribute(head, "name");
            p.filename = attribute(head, "filename");
            p.data = Arrays.copyOfRange(data, headEnd + 4, next);
            if (p.name == null) throw new Refuse(400, "A part has no name");
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String attribute(String head, String name) {
        Matcher m = Pattern.compile(";\\s*" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String text(List<Part> parts, String name) {
        for (Part p : parts) if (p.name.equals(name) && p.filename == null) return p.text();
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static String base64(String s) {
        try {
            return s == null ? null : new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Refuse(400, "text and comments must be Base64");
        }
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }

    private static List<JsonObject> copy(List<JsonObject> list) {
        List<JsonObject> c = new ArrayList<>();
        for (JsonObject o : list) c.add(o.deepCopy());
        return c;
    }
}
