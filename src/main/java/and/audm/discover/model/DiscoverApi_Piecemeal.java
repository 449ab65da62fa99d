package and.audm.discover.model;

import and.audm.backend.model_new.PublicationListsResponse_new;
import and.audm.backend.model_new.segmented.minimum.Response_small;
import and.audm.backend.model_new.segmented.paragraphs.Response_para;
import and.audm.global.backend_model_new.segmented.minimum.Response_detail;

import i.P;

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
    @l.b.l_2("/v2/prefetchMinimumDiscoverScreenDataForArticleList")
    g.c.f_2<Response_small> getMin(@l.b.a_2 P params, @l.b.h_2("X-PARSE-SESSION-TOKEN") String token);

    /**
     * This is the only call here that takes no params map, only the session token.
     */
    @l.b.e_2("/v2/objects/publication-lists")
    g.c.f_2<PublicationListsResponse_new> getPublicationLists(
            @l.b.h_2("X-PARSE-SESSION-TOKEN") String token);

    // fetchPreviewDataForAVsWithIDs
    // Get part II - metadata of articles
    @l.b.l_2("/v2/fetchPreviewDataForAVsWithIDs")
    g.c.f_2<Response_detail> getDetails(@l.b.a_2 P params, @l.b.h_2("X-PARSE-SESSION-TOKEN") String token);

    // paragraphsForAVsWithIDs
    // Get part III
    @l.b.l_2("/v2/paragraphsForAVsWithIDs")
    g.c.f_2<Response_para> getParas(@l.b.a_2 P params, @l.b.h_2("X-PARSE-SESSION-TOKEN") String token);

}
