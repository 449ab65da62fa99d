/*
 * Runs a paged search through an Algolia Index and turns the hits into a list of article version
 * ids, delivered as a Flowable of at most one item. loadPage writes the page and query into a
 * single shared Query and starts the asynchronous search at once. A listener then pushes the
 * parsed ids, or the error, into a replay processor that the returned Flowable reads.
 */
package app.discover;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiscoverPageLoader {
    private final com.algolia.search.saas.Index api;
    private final com.algolia.search.saas.Query resultCache;

    public DiscoverPageLoader(com.algolia.search.saas.Index api, com.algolia.search.saas.Query resultCache) {
        this.api = api;
        this.resultCache = resultCache;
    }

    /**
     * Returns null for a null response. Otherwise it collects the articleVersionId string of each
     * hit, logging and skipping any hit that is not an object or lacks that key, so the list can
     * be shorter than the hits array.
     */
    private List<String> parseArticleIds(JSONObject object) {
        if (object == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        JSONArray array = object.optJSONArray("hits");
        for (int i = 0; i < array.length(); i++) {
            JSONObject hit = array.optJSONObject(i);
            try {
                list.add(hit.getString("articleVersionId"));
            } catch (Exception e) {
                timber.log.Timber.d(e);
            }
        }
        return list;
    }

    /**
     * Integer division picks the page: offset 40 with limit 20 asks for page 2, and offset 45 also
     * maps to page 2 because the remainder is dropped. A limit of 0 throws ArithmeticException
     * before any search starts.
     */
    public io.reactivex.Flowable<List<String>> loadPage(String query, int offset, int limit) {
        // Replays the page to a subscriber that comes after the answer (the search starts here, not on subscribe).
        io.reactivex.processors.ReplayProcessor subject = io.reactivex.processors.ReplayProcessor.create();
        // page number derived from the offset and the page size
        resultCache.setPage(offset / limit);
        // The same Query object is reused across calls, so each call overwrites the page and query
        // string left by the previous one.
        resultCache.setQueryString(query);
        this.api.searchASync(resultCache, new com.algolia.search.saas.listeners.SearchListener() {
            @Override
            public void searchResult(com.algolia.search.saas.Index index, com.algolia.search.saas.Query params, JSONObject object) {
                subject.onNext(parseArticleIds(object));
                subject.onComplete();
            }

            @Override
            public void searchError(com.algolia.search.saas.Index index, com.algolia.search.saas.Query params, com.algolia.search.saas.AlgoliaException error) {
                timber.log.Timber.d(error);
                subject.onError(error);
            }
        });
        // take(1) ends the stream after the single id list; an error sent before that reaches the
        // subscriber unchanged.
        return subject.take(1L);
    }
}
