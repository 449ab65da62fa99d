// Stands in for the app's backend: the catalog endpoints (discover lists, article details and
// paragraphs, publication lists, deep-linked articles and issues, filter options) and the search
// index the Algolia stand-in asks.
package stubs.backend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class CatalogEndpoints {
    /** How many articles of the discover list come in full with the first answer. */
    static final int INITIAL_ARTICLES = 2;

    private final Store store;

    CatalogEndpoints(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.post("/v3/filter-options/all", true, call -> filterOptions());
        server.post("/v2/prefetchMinimumDiscoverScreenDataForArticleList", true, this::minimum);
        server.post("/v2/fetchPreviewDataForAVsWithIDs", true, this::details);
        server.post("/v2/paragraphsForAVsWithIDs", true,
                call -> BackendServer.result(paragraphsOf(ids(call, "article_version_ids"))));
        server.on("GET /v2/objects/publication-lists", true, call -> BackendServer.result(store.publications));
        server.post("/v1/associatedDataForAV", true, this::associatedDataForAv);
        server.post("/v1/associatedDataForIssue", true, this::associatedDataForIssue);
        server.on("GET /algolia/1/indexes/*", false, this::search);
    }

    private Object filterOptions() {
        List<Map<String, Object>> pubs = new ArrayList<>();
        for (Map<String, Object> p : store.publications) {
            Map<String, Object> pub = new LinkedHashMap<>();
            pub.put("object_id", p.get("object_id"));
            pub.put("name_full", p.get("name_full"));
            pub.put("img_logo_playlist_2x", p.get("img_logo_playlist_2x"));
            pubs.add(pub);
        }
        Set<String> narrators = new TreeSet<>();
        Set<String> authors = new TreeSet<>();
        for (Map<String, Object> a : store.articles) {
            narrators.add((String) a.get("narrator_name"));
            authors.add((String) a.get("author_name"));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("publications", pubs);
        result.put("narrators", new ArrayList<>(narrators));
        result.put("authors", new ArrayList<>(authors));
        return BackendServer.result(result);
    }

    /** Active articles, newest first, that pass every filter the body names. */
    private Object minimum(BackendServer.Call call) {
        List<String> pubs = ids(call, "publication_ids");
        List<String> authors = ids(call, "author_names");
        List<String> narrators = ids(call, "narrator_names");
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> a : store.articles) {
            if (Boolean.TRUE.equals(a.get("active"))
                    && (pubs.isEmpty() || pubs.contains(a.get("publication_list_id")))
                    && (authors.isEmpty() || authors.contains(a.get("author_name")))
                    && (narrators.isEmpty() || narrators.contains(a.get("narrator_name")))) {
                matching.add(a);
            }
        }
        matching.sort(Comparator.comparing((Map<String, Object> a) -> (String) a.get("pub_date")).reversed());
        int initial = Math.min(INITIAL_ARTICLES, matching.size());
        List<Map<String, Object>> small = new ArrayList<>();
        for (Map<String, Object> a : matching.subList(initial, matching.size())) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("object_id", a.get("object_id"));
            s.put("issue_id", a.get("issue_id"));
            s.put("author", a.get("author_name"));
            s.put("title", a.get("title"));
            s.put("publication_list_id", a.get("publication_list_id"));
            small.add(s);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("article_versions", small);
        result.put("initial_articles", Map.of("article_versions", matching.subList(0, initial)));
        return BackendServer.result(result);
    }

    private Object details(BackendServer.Call call) {
        List<Map<String, Object>> avs = articlesOf(ids(call, "article_version_ids"));
        List<Map<String, Object>> uavs = new ArrayList<>();
        Set<Map<String, Object>> issues = new LinkedHashSet<>();
        for (Map<String, Object> a : avs) {
            Map<String, Object> uav = call.user.uavs.get(a.get("object_id"));
            if (uav != null) uavs.add(uav);
            Map<String, Object> issue = a.get("issue_id") == null ? null : store.issue((String) a.get("issue_id"));
            if (issue != null) issues.add(issue);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("article_versions", avs);
        result.put("user_article_versions", uavs);
        result.put("issues", new ArrayList<>(issues));
        return BackendServer.result(result);
    }

    private Object associatedDataForAv(BackendServer.Call call) throws BackendServer.Refused {
        Map<String, Object> av = store.article(call.string("article_version_id"));
        if (av == null) throw new BackendServer.Refused(404, "no such article version");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("paragraphs", store.paragraphs.get(av.get("object_id")));
        result.put("article_version", av);
        result.put("user_article_version", store.uav(call.user, (String) av.get("object_id")));
        result.put("publication_list", store.publication((String) av.get("publication_list_id")));
        return BackendServer.result(result);
    }

    private Object associatedDataForIssue(BackendServer.Call call) throws BackendServer.Refused {
        Map<String, Object> issue = store.issue(call.string("issue_id"));
        if (issue == null) throw new BackendServer.Refused(404, "no such issue");
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> a : store.articles) {
            if (issue.get("object_id").equals(a.get("issue_id"))) ids.add((String) a.get("object_id"));
        }
        return BackendServer.result(bundle(call.user, ids, issue));
    }

    /** Articles with their paragraphs, publications and the user's progress records. */
    Map<String, Object> bundle(Store.User user, Collection<String> ids, Map<String, Object> issue) {
        List<Map<String, Object>> avs = articlesOf(ids);
        Set<Map<String, Object>> pubs = new LinkedHashSet<>();
        List<Map<String, Object>> uavs = new ArrayList<>();
        for (Map<String, Object> a : avs) {
            pubs.add(store.publication((String) a.get("publication_list_id")));
            uavs.add(store.uav(user, (String) a.get("object_id")));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("publication_lists", new ArrayList<>(pubs));
        result.put("paragraphs", paragraphsOf(ids));
        result.put("article_versions", avs);
        result.put("user_article_versions", uavs);
        result.put("issue", issue);
        return result;
    }

    /** Articles whose title, description, author, narrator or publication holds the query. */
    private Object search(BackendServer.Call call) {
        String query = call.query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        int page = Integer.parseInt(call.query.getOrDefault("page", "0"));
        int perPage = Integer.parseInt(call.query.getOrDefault("hitsPerPage", "20"));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> a : store.articles) {
            String text = String.join("\n", (String) a.get("title"), (String) a.get("desc"),
                    (String) a.get("author_name"), (String) a.get("narrator_name"),
                    (String) store.publication((String) a.get("publication_list_id")).get("name_full"));
            // Unlike Algolia, which ranks hits by relevance and tolerates typos, this keeps every
            // article whose joined fields contain the lowercased query as a plain substring, in
            // catalog order.
            if (text.toLowerCase(Locale.ROOT).contains(query)) {
                Map<String, Object> hit = new LinkedHashMap<>();
                hit.put("objectID", a.get("object_id"));
                hit.put("articleVersionId", a.get("object_id"));
                hit.put("title", a.get("title"));
                hit.put("author_name", a.get("author_name"));
                hit.put("narrator_name", a.get("narrator_name"));
                hits.add(hit);
            }
        }
        int from = Math.min(page * perPage, hits.size());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("hits", hits.subList(from, Math.min(from + perPage, hits.size())));
        answer.put("page", page);
        answer.put("nbPages", (hits.size() + perPage - 1) / perPage);
        answer.put("nbHits", hits.size());
        return answer;
    }

    List<Map<String, Object>> articlesOf(Collection<String> ids) {
        List<Map<String, Object>> avs = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> av = store.article(id);
            if (av != null) avs.add(av);
        }
        return avs;
    }

    List<Map<String, Object>> paragraphsOf(Collection<String> ids) {
        List<Map<String, Object>> paras = new ArrayList<>();
        for (String id : ids) paras.addAll(store.paragraphs.getOrDefault(id, List.of()));
        return paras;
    }

    @SuppressWarnings("unchecked")
    static List<String> ids(BackendServer.Call call, String key) {
        Object value = call.body.get(key);
        return value instanceof List ? (List<String>) value : List.of();
    }
}
