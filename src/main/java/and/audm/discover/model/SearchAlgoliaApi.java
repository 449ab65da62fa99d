/*
 * Turns a query text and a page position into a Flowable of article version id lists. search
 * writes the page and the text into the one query object this instance holds, so every call reuses
 * and overwrites it. It then hands that object to the client with a callback that feeds either the
 * ids from parseResults or the logged error into the object it returns.
 */
package and.audm.discover.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchAlgoliaApi {
    private final e.a.a.a.g_2 mAlgoliaSearchClient;
    private final e.a.a.a.k_2 mSearchQuery;

    public SearchAlgoliaApi(e.a.a.a.g_2 algoliaSearchClient, e.a.a.a.k_2 searchQuery) {
        mAlgoliaSearchClient = algoliaSearchClient;
        mSearchQuery = searchQuery;
    }

    /**
     * Collects the articleVersionId string of each entry in the hits array, in order. An entry
     * without that field is logged and skipped, and a null response yields null rather than an
     * empty list.
     */
    private List<String> parseResults(JSONObject data) {
        if (data == null) return null;

        List<String> articleIds = new ArrayList<>();
        JSONArray hits = data.optJSONArray("hits");

        for (int i = 0; i < hits.length(); ++i) {
            JSONObject record = hits.optJSONObject(i);
            try {
                articleIds.add(record.getString("articleVersionId"));
            } catch (Exception e) {
                timber.log.Timber.b(e);
            }
        }

        return articleIds;
    }

    /**
     * pageSize must be nonzero, and the page index uses integer division, so page 45 with pageSize
     * 20 gives 2.
     */
    public io.reactivex.Flowable<List<String>> search(String query, int page, int pageSize) {
        g.c.h.a_2<List<String>> articleIds = g.c.h.a_2.o();
        // Algolia page number
        mSearchQuery.b(page / pageSize);
        // Set query
        mSearchQuery.a(query);

        mAlgoliaSearchClient.a(mSearchQuery,
                new e.a.a.a.a.a_2() {
                    @Override
                    public void searchError(e.a.a.a.g_2 client, e.a.a.a.k_2 query, e.a.a.a.b_2 e) {
                        timber.log.Timber.b(e);
                        articleIds.a(e);
                    }

                    @Override
                    public void searchResult(e.a.a.a.g_2 client, e.a.a.a.k_2 query, JSONObject content) {
                        articleIds.a(parseResults(content));
                        articleIds.a();
                    }
                }
        );
        return articleIds.d(1L);
    }

}
