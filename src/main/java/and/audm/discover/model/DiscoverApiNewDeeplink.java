package and.audm.discover.model;

import and.audm.backend.model_new.Response_new;
import and.audm.backend.model_new.associatedDataForAV.Response_AV;

import i.P;

/**
 * Both calls send the session token in the X-PARSE-SESSION-TOKEN header. The article or issue to
 * fetch is named in the params map.
 */
public interface DiscoverApiNewDeeplink {

    /**
     * Keys for the params map. One names the article version, the other names the issue.
     */
    public static final String ARTICLE_PARAM_KEY = "article_version_id";
    public static final String ISSUE_PARAM_KEY = "issue_id";

    /**
     * Required data for one article
     * */
    @l.b.l_2("/v1/associatedDataForAV")
    g.c.f_2<Response_AV> getArticle(@l.b.a_2 P params, @l.b.h_2("X-PARSE-SESSION-TOKEN") String token);

    /*
    * Required data for one issue
    * */
    @l.b.l_2("/v1/associatedDataForIssue")
    g.c.f_2<Response_new> getIssue(@l.b.a_2 P params, @l.b.h_2("X-PARSE-SESSION-TOKEN") String token);
}
