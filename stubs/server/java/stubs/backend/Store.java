// Stands in for the app's backend: the data it keeps in memory (catalog seeded from
// stubs/server/seed.json; users, sessions, queues, listening progress, feedback and events).
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final int PARAGRAPH_SECONDS = 2;
    static final int METADATA_SECONDS = 2;

    final List<Map<String, Object>> publications = new ArrayList<>();
    final List<Map<String, Object>> issues = new ArrayList<>();
    final List<Map<String, Object>> articles = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> paragraphs = new HashMap<>();
    final List<Map<String, Object>> messages = new ArrayList<>();
    final Map<String, User> usersByEmail = new HashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String seededAt = Instant.now().toString();

    static final class User {
        final String id;
        final String email;
        final String salt;
        final String passwordHash;
        Instant expiry;
        List<String> queue = new ArrayList<>();
        String queueUpdatedAt;
        final Map<String, Map<String, Object>> uavs = new LinkedHashMap<>();
        final List<Map<String, Object>> feedback = new ArrayList<>();
        final List<Map<String, Object>> events = new ArrayList<>();
        Instant resetRequestedAt;

        User(String id, String email, String salt, String passwordHash) {
            this.id = id;
            this.email = email;
            this.salt = salt;
            this.passwordHash = passwordHash;
        }
    }

    @SuppressWarnings("unchecked")
    Store(Map<String, Object> seed) {
        for (Map<String, Object> p : (List<Map<String, Object>>) seed.get("publications")) {
            Map<String, Object> pub = new LinkedHashMap<>(p);
            String id = (String) p.get("object_id");
            pub.put("pub_ids_array", List.of(id));
            pub.put("img_logo_playlist_2x", id + "-logo.png");
            pub.put("img_nameplate_playback_metadata_2x", id + "-nameplate.png");
            pub.put("img_browse_background_placeholder_2x", id + "-placeholder.png");
            publications.add(pub);
        }
        issues.addAll((List<Map<String, Object>>) seed.get("issues"));
        int index = 0;
        for (Map<String, Object> a : (List<Map<String, Object>>) seed.get("articles")) {
            String id = (String) a.get("object_id");
            List<String> texts = (List<String>) a.get("paragraphs");
            List<Map<String, Object>> paras = new ArrayList<>();
            for (int i = 0; i < texts.size(); i++) {
                Map<String, Object> para = new LinkedHashMap<>();
                para.put("object_id", id + "-p" + i);
                para.put("text", texts.get(i));
                para.put("audio_filename", id + "-p" + i + ".wav");
                para.put("article_version_id", id);
                para.put("updated_at", seededAt);
                para.put("index", i);
                para.put("duration", PARAGRAPH_SECONDS);
                paras.add(para);
            }
            paragraphs.put(id, paras);
            Map<String, Object> av = new LinkedHashMap<>(a);
            av.remove("paragraphs");
            av.put("publication_list_id", a.get("publication_id"));
            av.put("num_paragraphs", texts.size());
            av.put("metadata_audio", id + "-meta.wav");
            av.put("metadata_duration", METADATA_SECONDS);
            av.put("duration", METADATA_SECONDS + PARAGRAPH_SECONDS * texts.size());
            av.put("active", true);
            av.put("index", index++);
            av.put("img_playlist_thumbnail_2x", id + "-thumb.png");
            av.put("img_browse_background_2x", id + "-background.png");
            av.put("img_lock_2x", "lock.png");
            articles.add(av);
        }
        messages.addAll((List<Map<String, Object>>) seed.get("messages"));
        for (Map<String, Object> u : (List<Map<String, Object>>) seed.get("users")) {
            createUser((String) u.get("email"), (String) u.get("password"));
        }
    }

    Map<String, Object> article(String id) {
        for (Map<String, Object> a : articles) if (a.get("object_id").equals(id)) return a;
        return null;
    }

    Map<String, Object> issue(String id) {
        for (Map<String, Object> i : issues) if (i.get("object_id").equals(id)) return i;
        return null;
    }

    Map<String, Object> publication(String id) {
        for (Map<String, Object> p : publications) if (p.get("object_id").equals(id)) return p;
        return null;
    }

    /** Every file name the catalog refers to, and whether it is paragraph audio. */
    Boolean fileIsParagraphAudio(String name) {
        for (List<Map<String, Object>> paras : paragraphs.values()) {
            for (Map<String, Object> p : paras) if (p.get("audio_filename").equals(name)) return true;
        }
        for (Map<String, Object> a : articles) if (a.containsValue(name)) return false;
        for (Map<String, Object> p : publications) if (p.containsValue(name)) return false;
        for (Map<String, Object> m : messages) if (name.equals(m.get("img"))) return false;
        return null;
    }

    User createUser(String email, String password) {
        String salt = token();
        User user = new User("user-" + token().substring(0, 10), email, salt, hash(salt, password));
        usersByEmail.put(email, user);
        return user;
    }

    boolean passwordMatches(User user, String password) {
        return MessageDigest.isEqual(user.passwordHash.getBytes(StandardCharsets.UTF_8),
                hash(user.salt, password).getBytes(StandardCharsets.UTF_8));
    }

    String newSession(User user) {
        String token = "r:" + token();
        sessions.put(token, user);
        return token;
    }

    /** The user's progress record for an article, made on first touch. */
    Map<String, Object> uav(User user, String articleId) {
        return user.uavs.computeIfAbsent(articleId, id -> {
            Map<String, Object> uav = new LinkedHashMap<>();
            uav.put("current_time_in_current_paragraph_or_metadata", 0.0);
            uav.put("object_id", "uav-" + token().substring(0, 10));
            uav.put("index_of_current_paragraph", null);
            uav.put("article_version_id", id);
            uav.put("ever_played", false);
            uav.put("play_completed", false);
            uav.put("updated_at", Instant.now().toString());
            uav.put("last_playback", null);
            return uav;
        });
    }

    String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
