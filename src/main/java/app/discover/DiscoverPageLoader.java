package app.discover;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiscoverPageLoader {
    private final w6.e_2 api;
    private final w6.g_2 resultCache;

    public DiscoverPageLoader(w6.e_2 api, w6.g_2 resultCache) {
        this.api = api;
        this.resultCache = resultCache;
    }

    private List<String> parseArticleIds(JSONObject object) {
        // A null response gives null rather than an empty list, so callers must handle both.
        if (object == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        JSONArray array = object.optJSONArray("hits");
        for (int i = 0; i < array.length(); i++) {
            JSONObject hit = array.optJSONObject(i);
            try {
                // A hit without articleVersionId is logged and skipped, so the list can be shorter
                // than the hits.
                list.add(hit.getString("articleVersionId"));
            } catch (Exception e) {
                timber.log.Timber.d(e);
            }
        }
        return list;
    }

    /**
     * Writes the query and page into the shared params object before sending the request.
     */
    public io.reactivex.Flowable<List<String>> loadPage(String query, int offset, int limit) {
        io.reactivex.processors.BehaviorProcessor subject = io.reactivex.processors.BehaviorProcessor.create();
        // page number derived from the offset and the page size
        resultCache.c(offset / limit);
        resultCache.d(query);
        this.api.b(resultCache, new x6.a_2() {
            @Override
            public void a(w6.e_2 index, w6.g_2 params, JSONObject object) {
                subject.e(parseArticleIds(object));
                subject.b();
            }

            @Override
            public void b(w6.e_2 index, w6.g_2 params, w6.b_2 error) {
                timber.log.Timber.d(error);
                subject.b();
            }
        });
        return subject.w0(1L);
    }
}
