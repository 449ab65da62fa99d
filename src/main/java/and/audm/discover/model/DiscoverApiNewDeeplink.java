/*
 * Retrofit endpoints that fetch everything needed for one article or one issue. Each POSTs a
 * request body built by the caller, sends the session token in the X-PARSE-SESSION-TOKEN header,
 * and returns an RxJava Flowable of the parsed response.
 */
package and.audm.discover.model;

import and.audm.article.backend_model_new.Response_new;
import and.audm.article.backend_model_new.associatedDataForAV.Response_AV;

import okhttp3.RequestBody;

public interface DiscoverApiNewDeeplink {

    public static final String ARTICLE_PARAM_KEY = "article_version_id";
    public static final String ISSUE_PARAM_KEY = "issue_id";

    /**
     * Required data for one article
     * */
    @retrofit2.http.POST("/v1/associatedDataForAV")
    io.reactivex.Flowable<Response_AV> getArticle(@retrofit2.http.Body RequestBody params, @retrofit2.http.Header("X-PARSE-SESSION-TOKEN") String token);

    /*
    * Required data for one issue
    * */
    @retrofit2.http.POST("/v1/associatedDataForIssue")
    io.reactivex.Flowable<Response_new> getIssue(@retrofit2.http.Body RequestBody params, @retrofit2.http.Header("X-PARSE-SESSION-TOKEN") String token);
}
