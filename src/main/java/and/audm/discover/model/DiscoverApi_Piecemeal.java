package and.audm.discover.model;

import and.audm.article.backend_model_new.PublicationListsResponse_new;
import and.audm.article.backend_model_new.segmented.minimum.Response_small;
import and.audm.article.backend_model_new.segmented.paragraphs.Response_para;
import and.audm.global.backend_model_new.segmented.minimum.Response_detail;

import app.filters.FilterType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Discover screen data comes in three parts: minimum list data, then article metadata, then
 * paragraphs. Every call sends the session token header.
 */
public interface DiscoverApi_Piecemeal {

    /**
     * Filter keys for the params map. They filter by publication, author or narrator.
     */
    public static final String PUBLISHER_FILTER_KEY = "publication_ids";
    public static final String AUTHOR_FILTER_KEY = "author_names";
    public static final String NARRATOR_FILTER_KEY = "narrator_names";

    // Get part I - minimum data for the discover screen
    @retrofit2.http.POST("/v2/prefetchMinimumDiscoverScreenDataForArticleList")
    io.reactivex.Flowable<Response_small> getMin(@retrofit2.http.Body RequestBody params, @retrofit2.http.Header("X-PARSE-SESSION-TOKEN") String token);

    /**
     * This is the only call here that takes no params map, only the session token.
     */
    @retrofit2.http.GET("/v2/objects/publication-lists")
    io.reactivex.Flowable<PublicationListsResponse_new> getPublicationLists(
            @retrofit2.http.Header("X-PARSE-SESSION-TOKEN") String token);

    // fetchPreviewDataForAVsWithIDs
    // Get part II - metadata of articles
    @retrofit2.http.POST("/v2/fetchPreviewDataForAVsWithIDs")
    io.reactivex.Flowable<Response_detail> getDetails(@retrofit2.http.Body RequestBody params, @retrofit2.http.Header("X-PARSE-SESSION-TOKEN") String token);

    // paragraphsForAVsWithIDs
    // Get part III
    @retrofit2.http.POST("/v2/paragraphsForAVsWithIDs")
    io.reactivex.Flowable<Response_para> getParas(@retrofit2.http.Body RequestBody params, @retrofit2.http.Header("X-PARSE-SESSION-TOKEN") String token);

    /**
     * The request fields of the minimum call for a filter map: each filter type's values under its
     * key above; a type with no values, and the duration type, add no field.
     */
    final class Params {
        private Params() {
        }

        public static Map<String, Object> toRequestMap(Map<FilterType, List<String>> filters) {
            Map<String, Object> body = new HashMap<>();
            for (Map.Entry<FilterType, List<String>> filter : filters.entrySet()) {
                String key = filter.getKey() == FilterType.PUBLISHER ? PUBLISHER_FILTER_KEY
                        : filter.getKey() == FilterType.AUTHOR ? AUTHOR_FILTER_KEY
                        : filter.getKey() == FilterType.NARRATOR ? NARRATOR_FILTER_KEY : null;
                if (key != null && filter.getValue() != null && !filter.getValue().isEmpty()) {
                    body.put(key, filter.getValue());
                }
            }
            return body;
        }
    }

}
