// Stands in for the app's backend: accounts and sessions, each user's queue, progress and history,
// subscription expiry, in-app messages, feedback and playback events.
package stubs.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class UserEndpoints {
    private final Store store;
    private final CatalogEndpoints catalog;

    UserEndpoints(Store store) {
        this.store = store;
        this.catalog = new CatalogEndpoints(store);
    }

    void register(BackendServer server) {
        server.post("/v5/user-management/create-account", false, this::createAccount);
        server.post("/v5/user-management/login", false, this::logIn);
        server.post("/v5/user-management/check-session", true, call -> BackendServer.result(account(call.user, null)));
        server.post("/v5/user-management/reset-password", false, this::resetPassword);
        server.post("/v5/user-management/subscription-expiry", true, this::subscriptionExpiry);
        server.post("/v3/userData", true, this::userData);
        server.post("/v3/history", true, this::history);
        server.on("GET /v3/history", true, this::history);
        server.post("/v6/in-app-msg/get-modal", true, call -> latestMessage(call, "modal"));
        server.post("/v6/in-app-msg/get-banner", true, call -> latestMessage(call, "banner"));
        server.post("/v4/feedback/send", true, this::feedback);
        server.post("/v1/objects/playback-event", true, this::playbackEvent);
    }

    private Object createAccount(BackendServer.Call call) throws BackendServer.Refused {
        String email = email(call);
        String password = call.string("password");
        if (password == null || password.length() < 6) {
            throw new BackendServer.Refused(400, "the password needs at least 6 characters");
        }
        if (store.usersByEmail.containsKey(email)) {
            throw new BackendServer.Refused(409, 18, "an account with this email exists");
        }
        Store.User user = store.createUser(email, password);
        return BackendServer.result(account(user, store.newSession(user)));
    }

    private Object logIn(BackendServer.Call call) throws BackendServer.Refused {
        Store.User user = store.usersByEmail.get(email(call));
        String password = call.string("password");
        if (user == null || password == null || !store.passwordMatches(user, password)) {
            throw new BackendServer.Refused(401, 14, "wrong email or password");
        }
        return BackendServer.result(account(user, store.newSession(user)));
    }

    private Object resetPassword(BackendServer.Call call) throws BackendServer.Refused {
        Store.User user = store.usersByEmail.get(email(call));
        if (user == null) throw new BackendServer.Refused(404, "no account with this email");
        user.resetRequestedAt = Instant.now();
        return BackendServer.result(Map.of("email", user.email));
    }

    private static String email(BackendServer.Call call) throws BackendServer.Refused {
        String email = call.string("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BackendServer.Refused(400, "not an email address");
        }
        return email.toLowerCase(Locale.ROOT);
    }

    private static Map<String, Object> account(Store.User user, String token) {
        Map<String, Object> account = new LinkedHashMap<>();
        if (token != null) account.put("session_token", token);
        else account.put("valid", true);
        account.put("user_id", user.id);
        account.put("email", user.email);
        return account;
    }

    private Object subscriptionExpiry(BackendServer.Call call) {
        Instant expiry = call.user.expiry;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("expiry", expiry == null ? null : expiry.toString());
        return BackendServer.result(result);
    }

    /**
     * Takes the client's queue when it is newer than the one held, merges the progress records
     * the client changed, and answers with the queue held, its articles and all progress records.
     */
    @SuppressWarnings("unchecked")
    private Object userData(BackendServer.Call call) {
        Store.User user = call.user;
        // "" is what this answers while it holds no queue time, and the app sends it back: no time.
        String clientUpdatedAt = "".equals(call.string("playlist_updated_at")) ? null : call.string("playlist_updated_at");
        boolean clientNewer = clientUpdatedAt != null
                && (user.queueUpdatedAt == null || Instant.parse(clientUpdatedAt).isAfter(Instant.parse(user.queueUpdatedAt)));
        if (clientNewer) {
            user.queue = catalog.articlesOf(CatalogEndpoints.ids(call, "playlist_article_version_ids"))
                    .stream().map(a -> (String) a.get("object_id")).collect(java.util.stream.Collectors.toList());
            user.queueUpdatedAt = clientUpdatedAt;
        }
        Object changed = call.body.get("uavs_updated_since_last_sync_ios");
        if (changed instanceof List) {
            for (Map<String, Object> uav : (List<Map<String, Object>>) changed) {
                String id = (String) uav.get("article_version_id");
                if (store.article(id) == null) continue;
                Map<String, Object> held = store.uav(user, id);
                for (String key : List.of("current_time_in_current_paragraph_or_metadata",
                        "index_of_current_paragraph", "ever_played", "play_completed")) {
                    if (uav.containsKey(key)) held.put(key, uav.get(key));
                }
                held.put("updated_at", Instant.now().toString());
            }
        }
        Set<String> ids = new LinkedHashSet<>(user.queue);
        ids.addAll(user.uavs.keySet());
        Map<String, Object> result = catalog.bundle(user, ids, null);
        result.put("user_article_versions", new ArrayList<>(user.uavs.values()));
        Map<String, Object> playlist = new LinkedHashMap<>();
        playlist.put("should_override_client", !clientNewer && user.queueUpdatedAt != null);
        playlist.put("article_version_ids", user.queue);
        playlist.put("updated_at", user.queueUpdatedAt == null ? "" : user.queueUpdatedAt);
        result.put("playlist", playlist);
        return BackendServer.result(result);
    }

    /** The progress records of the articles the user played, last played first. */
    private Object history(BackendServer.Call call) {
        List<Map<String, Object>> uavs = new ArrayList<>();
        for (Map<String, Object> uav : call.user.uavs.values()) if (uav.get("last_playback") != null) uavs.add(uav);
        uavs.sort(Comparator.comparing((Map<String, Object> uav) -> Instant.parse((String) uav.get("last_playback"))).reversed());
        return BackendServer.result(Map.of("user_article_versions", uavs));
    }

    /** The newest message of the kind made after last_got (all of them when it is absent). */
    private Object latestMessage(BackendServer.Call call, String kind) {
        String lastGot = call.string("last_got");
        Instant since = lastGot == null ? Instant.EPOCH : Instant.parse(lastGot);
        Map<String, Object> newest = null;
        for (Map<String, Object> m : store.messages) {
            Instant created = Instant.parse((String) m.get("created"));
            if (kind.equals(m.get("kind")) && created.isAfter(since)
                    && (newest == null || created.isAfter(Instant.parse((String) newest.get("created"))))) {
                newest = m;
            }
        }
        if (newest == null) return BackendServer.result(null);
        Map<String, Object> message = new LinkedHashMap<>();
        for (String key : List.of("id", "title", "msg", "img", "url")) message.put(key, newest.get(key));
        return BackendServer.result(message);
    }

    private Object feedback(BackendServer.Call call) throws BackendServer.Refused {
        String rating = call.string("rating");
        if (rating == null || rating.isEmpty()) throw new BackendServer.Refused(400, "no rating");
        Map<String, Object> entry = new LinkedHashMap<>(call.body);
        entry.put("received_at", Instant.now().toString());
        call.user.feedback.add(entry);
        return BackendServer.result(Map.of("received", call.user.feedback.size()));
    }

    /** Stores the event; the article it names counts as played at the paragraph it names. */
    private Object playbackEvent(BackendServer.Call call) throws BackendServer.Refused {
        Object id = call.body.containsKey("article_version_id") ? call.body.get("article_version_id") : call.body.get("avID");
        if (id == null || store.article(id.toString()) == null) {
            throw new BackendServer.Refused(400, "the event names no known article version");
        }
        call.user.events.add(new LinkedHashMap<>(call.body));
        Map<String, Object> uav = store.uav(call.user, id.toString());
        uav.put("ever_played", true);
        Object index = call.body.containsKey("paragraph_index") ? call.body.get("paragraph_index") : call.body.get("paragraphIndex");
        // The app names the intro (index 0) "metadata".
        if (index != null) uav.put("index_of_current_paragraph",
                "metadata".equals(index) ? 0 : (int) Double.parseDouble(index.toString()));
        uav.put("last_playback", Instant.now().toString());
        uav.put("updated_at", uav.get("last_playback"));
        return new BackendServer.Reply(201, "application/json", new byte[0]);
    }
}
