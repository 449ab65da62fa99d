// Stands in for the app's backend (the api hosts of app.network2.BaseUrlProvider, the cdn host of
// the CloudFront cookie and the assets host of images and audio), on a loopback port.
//
// Paths (POST unless marked GET; "token" = the X-PARSE-SESSION-TOKEN header is checked, 401 if
// missing or unknown). Bodies and answers are JSON, answers wrapped in {"result": ...}.
// A refusal answers {"code": the status (209 for a bad session token), "errCode": the app's own
// number where it has one (14 wrong password, 18 email taken), "error": why}.
//   token  /v3/userData                                   queue sync, the user's progress records
//   token  /v3/filter-options/all                         publications, narrators, authors
//   token  /v2/prefetchMinimumDiscoverScreenDataForArticleList   {publication_ids, author_names, narrator_names}
//   token  /v2/fetchPreviewDataForAVsWithIDs              {article_version_ids}
//   token  /v2/paragraphsForAVsWithIDs                    {article_version_ids}
//   token  GET /v2/objects/publication-lists
//   token  /v1/associatedDataForAV                        {article_version_id}
//   token  /v1/associatedDataForIssue                     {issue_id}
//   token  /v6/in-app-msg/get-modal, /v6/in-app-msg/get-banner   {platform, last_got?}
//   token  /v5/user-management/subscription-expiry        {result: {expiry: ISO instant or null}}
//   token  /v4/feedback/send                              {rating, feedback_text}
//   token  /v1/objects/playback-event                     one event; 201, no body
//   token  /v3/history (GET or POST)                      {result: {user_article_versions}}
//          /v5/user-management/create-account            {email, password} -> {result: {session_token, user_id, email}};
//                                                         409 with errCode 18 if the email is taken
//          /v5/user-management/login                     {email, password} -> the same; 401 with errCode 14 if wrong
//   token  /v5/user-management/check-session             {result: {valid, user_id, email}}
//          /v5/user-management/reset-password            {email}; 404 if no such account
//   token  /cdn/cookie                                    {result: {"cookies-text": "CloudFront-Policy=..\n.."}}
//          GET /assets/<name>                             generated PNG images and WAV tones; paragraph
//                                                         audio needs the cookie from /cdn/cookie (403)
//          GET /algolia/1/indexes/<index>?query=&page=&hitsPerPage=   {hits, page, nbPages, nbHits}
// Base URLs: the app reads System property "audm.backend.url" (url() below) for the api host and
// the same + "cdn/" for the cdn host; the assets base is url() + "assets/".
package stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final String URL_PROPERTY = "audm.backend.url";

    interface Route {
        Object handle(Call call) throws Exception;
    }

    /** One request: its body (a JSON object), query, headers and the user of its session. */
    static final class Call {
        String path;
        Map<String, Object> body = new HashMap<>();
        Map<String, String> query = new HashMap<>();
        HttpExchange exchange;
        Store.User user;
        String token;

        String string(String key) {
            Object value = body.get(key);
            return value == null ? null : value.toString();
        }
    }

    /** An answer other than 200 with JSON. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;

        Reply(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Refused extends Exception {
        final int status;
        /** The app's own error number (the errCode field), or 0 for none. */
        final int errCode;

        Refused(int status, String message) {
            this(status, 0, message);
        }

        Refused(int status, int errCode, String message) {
            super(message);
            this.status = status;
            this.errCode = errCode;
        }
    }

    private static final JsonAdapter<Object> JSON =
            new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> needsSession = new HashMap<>();

    private BackendServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        new CatalogEndpoints(store).register(this);
        new UserEndpoints(store).register(this);
        new MediaEndpoints(store).register(this);
    }

    /** Starts a server with the seed of stubs/server/seed.json on a free loopback port. */
    @SuppressWarnings("unchecked")
    public static BackendServer start() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            BackendServer server = new BackendServer(new Store((Map<String, Object>) JSON.fromJson(text)));
            server.http.start();
            return server;
        }
    }

    /** The base URL, e.g. http://127.0.0.1:40123/ (ends in "/"). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** For tests only: a new account with the password "secret1"; returns its session token. */
    public String newAccount(String email) {
        synchronized (store) {
            return store.newSession(store.createUser(email, "secret1"));
        }
    }

    /** For tests only: a small WAV file, a 440 Hz tone of the given length at 8 kHz, mono, 16 bits. */
    public static byte[] tone(int seconds) {
        return MediaEndpoints.tone(seconds, 440, 8000);
    }

    /** For tests only: the feedback the account has sent, oldest first. */
    public java.util.List<Map<String, Object>> feedbackOf(String email) {
        synchronized (store) {
            return new java.util.ArrayList<>(store.usersByEmail.get(email).feedback);
        }
    }

    /** Starts the server, sets the app's base URL property and prints the URL. */
    public static void main(String[] args) throws Exception {
        BackendServer server = start();
        System.setProperty(URL_PROPERTY, server.url());
        System.out.println("Backend stand-in at " + server.url());
        Thread.currentThread().join();
    }

    void post(String path, boolean session, Route route) {
        on("POST " + path, session, route);
    }

    void on(String key, boolean session, Route route) {
        routes.put(key, route);
        needsSession.put(key, session);
    }

    static Map<String, Object> result(Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("result", value);
        return map;
    }

    @SuppressWarnings("unchecked")
    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            Call call = new Call();
            call.exchange = exchange;
            call.path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    call.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            String method = exchange.getRequestMethod();
            String key = method + " " + call.path;
            if (!routes.containsKey(key)) key = method + " " + call.path.replaceAll("/[^/]*$", "/*");
            Route route = routes.get(key);
            Object answer;
            int status = 200;
            try {
                if (route == null) throw new Refused(404, "no such endpoint: " + method + " " + call.path);
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!text.isBlank()) {
                    Object parsed = JSON.fromJson(text);
                    if (!(parsed instanceof Map)) throw new Refused(400, "the body is not a JSON object");
                    call.body = (Map<String, Object>) parsed;
                }
                synchronized (store) {
                    call.token = exchange.getRequestHeaders().getFirst("X-PARSE-SESSION-TOKEN");
                    call.user = call.token == null ? null : store.sessions.get(call.token);
                    if (needsSession.get(key) && call.user == null) {
                        throw new Refused(401, "invalid session token");
                    }
                    answer = route.handle(call);
                }
            } catch (Refused e) {
                status = e.status;
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("code", e.getMessage().equals("invalid session token") ? 209 : e.status);
                if (e.errCode != 0) error.put("errCode", e.errCode);
                error.put("error", e.getMessage());
                answer = error;
            } catch (Exception e) {
                status = 400;
                answer = Map.of("error", String.valueOf(e));
            }
            Reply reply = answer instanceof Reply ? (Reply) answer
                    : new Reply(status, "application/json; charset=utf-8",
                            JSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.bytes);
            }
        }
    }
}
