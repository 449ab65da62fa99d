package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Test-only changes to the stand-in's catalog: more articles in a new issue, none active, or a broken one. */
public final class CatalogSeeds {
    private CatalogSeeds() {
    }

    /** Adds an issue of the given publication and that many articles in it, older than the seed's. */
    public static void addIssueArticles(BackendServer server, String issueTitle, int count) {
        Store store = server.store;
        Map<String, Object> template = store.article("av-tides");
        String issueId = "iss-" + issueTitle.toLowerCase().replace(' ', '-');
        Map<String, Object> issue = new LinkedHashMap<>(store.issue((String) template.get("issue_id")));
        issue.put("object_id", issueId);
        issue.put("title", issueTitle);
        store.issues.add(issue);
        for (int i = 0; i < count; i++) {
            String id = String.format("av-extra-%02d", i);
            Map<String, Object> av = new LinkedHashMap<>(template);
            av.put("object_id", id);
            av.put("title", issueTitle + " article " + i);
            av.put("issue_id", issueId);
            av.put("pub_date", String.format("2020-01-%02d", 28 - (i % 28)));
            store.articles.add(av);
            List<Map<String, Object>> paras = new ArrayList<>();
            for (Map<String, Object> p : store.paragraphs.get("av-tides")) {
                Map<String, Object> para = new LinkedHashMap<>(p);
                para.put("article_version_id", id);
                paras.add(para);
            }
            store.paragraphs.put(id, paras);
        }
    }

    public static void deactivateAll(BackendServer server) {
        for (Map<String, Object> av : server.store.articles) {
            av.put("active", false);
        }
    }

    /** Sets one field of an article (a wrong type makes the feed's endpoints fail); gives the old value. */
    public static Object setArticleField(BackendServer server, String articleId, String key, Object value) {
        return server.store.article(articleId).put(key, value);
    }
}
