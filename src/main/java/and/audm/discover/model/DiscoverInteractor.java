/*
 * Builds the discover feed as pages of articles, using reactive calls. get picks one of two paths.
 * When a deep link or search query has been set, the whole page comes from the backend repository.
 * Otherwise filter name lists drive a filtered id request, the ids are cut to one page, and the
 * mapper and combiner objects from app.discover.glue are given this instance to carry each page
 * on. For a page of ids, articles come from the disk cache when it covers every id; otherwise
 * details, publication lists and paragraphs are fetched and merged into one response.
 */
package and.audm.discover.model;

import and.audm.article.backend_model_new.PublicationListsResponse_new;
import and.audm.article.backend_model_new.segmented.minimum.ArticleVersion_Small;
import and.audm.article.backend_model_new.segmented.minimum.Response_small;
import and.audm.article.frontend_model.Article;
import and.audm.global.backend_model_new.segmented.minimum.Response_detail;
import and.audm.libs_discover.model.DiscoverApiInteractor;

import androidx.core.util.Pair;

import org.reactivestreams.Publisher;

import app.auth.LogoutErrorHandler;
import app.discover.DiscoverRepository;
import app.discover.PublicationListsInteractor;
import app.discover.glue.DelegatingErrorConsumer;
import app.discover.glue.DiscoverCombiner;
import app.discover.glue.DiscoverDetailMapper;
import app.discover.glue.DiscoverDismissErrorConsumer;
import app.discover.glue.DiscoverErrorLogger;
import app.discover.glue.DiscoverErrorReporter;
import app.discover.glue.DiscoverFilterMapper;
import app.discover.glue.DiscoverListMapper;
import app.discover.glue.DiscoverLoadErrorConsumer;
import app.discover.glue.DiscoverNamedMapper;
import app.discover.glue.DiscoverPageMapper;
import app.discover.glue.DiscoverResponseMapper;
import app.discover.glue.DiscoverZipper;
import app.discover2.PartialableDiscoverResponse;
import app.filter.repo.FilterRepository;
import app.filters.FilterType;
import app.network2.TransformUtil;

import deeplink2.DeepLinkData;

import di.SessionKeys;
import di.UserSessionManager;

import diskcache.ArticleDiskCacheInteractor;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.Logger2;

import org.json.JSONObject;

import schedulers.SchedulersFacade2;

import io.reactivex.Flowable;

public class DiscoverInteractor {

    /**
     * Sends both the filtered minimal id request and the details request, each with a JSON request
     * body and the session token.
     */
    private final DiscoverApi_Piecemeal mDiscoverApi_piecemeal;

    /**
     * Wrapped in a DelegatingErrorConsumer and called on errors of the filter-driven path in get
     * only; the repository path does not pass through it.
     */
    private final LogoutErrorHandler mDiscoverApiOnErrorHandler;
    private final UserSessionManager mUserSessionManager;
    private final TransformUtil mTransformUtil_new;
    private final ArticleDiskCacheInteractor mArticleDiskCacheInteractor;
    private final FilterRepository mFilterDataSource;
    private final SchedulersFacade2 mSchedulersFacade;
    private final DiscoverApiInteractor mDiscoverApiInteractor;
    private final PublicationListsInteractor mPublicationListsInteractor;
    /**
     * Serves the whole page when a deep link or search query is set, bypassing the filter, cache
     * and merge steps of this class.
     */
    private final DiscoverRepository mDiscoverBackendInteractor;

    /**
     * Only whether this field and mSearchQuery are null is read here; either one being non-null
     * switches get to the repository path until it is set back to null.
     */
    private DeepLinkData mDeepLinkData;
    private String mSearchQuery;

    public DiscoverInteractor(DiscoverApi_Piecemeal discoverApi,
                              LogoutErrorHandler discoverApiOnErrorHandler,
                              UserSessionManager userSessionManager,
                              TransformUtil transformUtil_new,
                              ArticleDiskCacheInteractor articleDiskCacheInteractor,
                              FilterRepository filterDataSource,
                              SchedulersFacade2 schedulersFacade,
                              DiscoverApiInteractor discoverApiInteractor,
                              PublicationListsInteractor publicationListsInteractor,
                              DiscoverRepository discoverBackendInteractor) {
        this.mDiscoverApi_piecemeal = discoverApi;
        this.mDiscoverApiOnErrorHandler = discoverApiOnErrorHandler;
        this.mUserSessionManager = userSessionManager;
        this.mTransformUtil_new = transformUtil_new;
        this.mArticleDiskCacheInteractor = articleDiskCacheInteractor;
        this.mFilterDataSource = filterDataSource;
        this.mSchedulersFacade = schedulersFacade;
        this.mDiscoverApiInteractor = discoverApiInteractor;
        this.mPublicationListsInteractor = publicationListsInteractor;
        this.mDiscoverBackendInteractor = discoverBackendInteractor;
    }

    /**
     * The session token is read once per call, and the same token goes to every request built for
     * this page. The path is chosen when get is called, so a later setDeepLink or setSearchQuery
     * affects only later calls, not a Flowable already returned.
     */
    public Flowable<PartialableDiscoverResponse> get(int page, int pageSize) {
        String sessionToken = mUserSessionManager.getValue(SessionKeys.Key.SESSIONTOKEN);
        if ((mDeepLinkData != null) || (mSearchQuery != null)) {
            return mDiscoverBackendInteractor.getDiscoverBackendApi().fetch(page, pageSize, sessionToken);
        } else {
            // Work after each id list arrives moves to the IO scheduler before DiscoverNamedMapper
            // turns the ids into article requests. doOnError only observes, so errors still reach
            // the subscriber after the logout handler has seen them.
            return getIds(page, pageSize, sessionToken)
                    .observeOn(mSchedulersFacade.getIoScheduler())
                    .flatMap(new DiscoverNamedMapper(this, sessionToken))
                    .doOnError(new DelegatingErrorConsumer(mDiscoverApiOnErrorHandler));

        }

    }

    /**
     * For each emission of filter name lists, DiscoverFilterMapper issues the filtered minimal
     * request. The response is then narrowed to the requested page and mapped to id strings.
     * Errors raised up to the request step are logged on their way to the subscriber.
     */
    private Flowable<List<String>> getIds(int page, int pageSize, String sessionToken){
       return mFilterDataSource.fetchNameLists()
                .flatMap(new DiscoverFilterMapper(this, sessionToken))
                .doOnError(DiscoverErrorLogger.INSTANCE)
                .map(DiscoverResponseMapper.INSTANCE)// Response_small -> list of small article versions
                .map(new DiscoverPageMapper(page, pageSize))
                .map(DiscoverListMapper.INSTANCE);

    }

    /**
     * Declares a checked exception; the glue code reaches it through the static fetchMinimal
     * overload, which passes any exception on without wrapping.
     */
    public Publisher fetchMinimal(String sessionToken, Map<FilterType, List<String>> filters) throws Exception {
        return mDiscoverApi_piecemeal.getMin(makeFilteredCall(filters),
                sessionToken);
    }

    /**
     * The filter map becomes request parameters through DiscoverApi_Piecemeal.Params and is sent
     * as a UTF-8 JSON object body.
     */
    private static RequestBody makeFilteredCall(Map<FilterType, List<String>> filters) {
        Map<String, Object> body = DiscoverApi_Piecemeal.Params.toRequestMap(filters);
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                new JSONObject(body).toString());
    }

    public static List<String> extractIds(List<ArticleVersion_Small> articleResponses) {
        return ArticleVersion_Small.getIds(articleResponses);
    }

    /**
     * Uses the cache only when it returns as many articles as there are ids. For example, 10 ids
     * with 10 cached articles give one immediate response, while 10 ids with 9 cached fetch
     * everything from the network instead of merging. On the network path, combineLatest emits
     * only after both the details-and-publications stream and the paragraphs stream have emitted,
     * and DiscoverCombiner builds the result from their latest values.
     */
    public Publisher<PartialableDiscoverResponse> fetchOrCacheArticles(String sessionToken,
                                                                 List<String> ids) {
        List<Article> cachedArticles =
                mArticleDiskCacheInteractor.getCachedArticles(ids);
        if (cachedArticles.size() == ids.size()) {
            return Flowable.just(new PartialableDiscoverResponse(cachedArticles));
        } else {
            return Flowable.combineLatest(
                    getDetailsAndPubsFlowable(ids, sessionToken),
                    mDiscoverApiInteractor.getParas(ids, sessionToken)
                            .doOnError(DiscoverLoadErrorConsumer.INSTANCE),
                    new DiscoverCombiner(this, ids));
        }
    }

    /**
     * Requests details for the ids and reports details errors; DiscoverDetailMapper, given this
     * instance, then chains the publication lists request onto each details response.
     */
    private Flowable<Pair<PublicationListsResponse_new, Response_detail>> getDetailsAndPubsFlowable(
            List<String> ids, String sessionToken) {
        return mDiscoverApi_piecemeal.getDetails(makeRequestBodyDetails(ids), sessionToken)
                .doOnError(DiscoverErrorReporter.INSTANCE)
                .flatMap(new DiscoverDetailMapper(this));
    }

    /**
     * Collects the publication list ids referenced by the details and requests those lists with
     * the session token read here, not passed in. take(1) keeps only the first lists emission, and
     * pairing it with a single-item just means at most one pair is emitted. Errors from the lists
     * request pass through DiscoverDismissErrorConsumer and still end the stream.
     */
    public Publisher<Pair<PublicationListsResponse_new, Response_detail>> fetchPublications(
            final Response_detail responseBodyBig)
            throws Exception {
        Set<String> publicationListIds =
                PublicationListsInteractor.responseDetailToPublicationListIds(responseBodyBig);
        return Flowable.combineLatest(
                mPublicationListsInteractor
                        .getPublicationLists(publicationListIds,
                                mUserSessionManager.getValue(SessionKeys.Key.SESSIONTOKEN))
                        .take(1L)
                        .doOnError(DiscoverDismissErrorConsumer.INSTANCE),
                Flowable.just(responseBodyBig),
                DiscoverZipper.INSTANCE);
    }

    /**
     * The pair must hold publication lists first and details second, the order pairResponses
     * builds. Article versions are taken in the order of ids and joined with user article
     * versions, paragraphs, publication lists and issues; parasMap is passed through as given.
     */
    public PartialableDiscoverResponse createArticleResult(
            List<String> ids,
            Pair<PublicationListsResponse_new, Response_detail> result,
            Map parasMap)
            throws Exception {
        PublicationListsResponse_new publications = result.first;
        Response_detail details = result.second;
        return new PartialableDiscoverResponse(mTransformUtil_new
                .av_uav_paras_ToArticles(details.getResult().getOrderedArticleVersions(ids),
                        details.getResult().getMapUserArticleVersion(),
                        parasMap,
                        publications.getPublicationListsMap(),
                        details.getResult().getMapIssues()));
    }


    public static List<ArticleVersion_Small> extractArticleVersions(Response_small result) {
        return result.getResult().getArticleVersionsWithInitialAppended();
    }

    /**
     * The body is a JSON object with the single key article_version_ids, holding the ids in the
     * order given, which the details response is expected to match.
     */
    private static RequestBody makeRequestBodyDetails(List<String> ids) {
        Map<String, Object> body = new HashMap<>();
        body.put("article_version_ids", ids);
        return RequestBody.create(
                MediaType.get("application/json; charset=utf-8"),
                new JSONObject(body).toString());
    }

    /**
     * Each of these four loggers writes a fixed message for its call; the throwable passed in does
     * not appear in the log line.
     */
    public static void logSmallError(Throwable throwable) {
        Logger2.logError("discover_small call failed");
    }

    public static void logDetailsError(Throwable throwable) {
        Logger2.logError("discover_details call failed");
    }

    public static void logParasError(Throwable throwable) {
        Logger2.logError("discover_paras call failed");
    }

    public static void logPublicationsError(Throwable throwable) {
        Logger2.logError("getting publicationsfailed");
    }

    // Takes up to pageSize ids starting at the given offset
    public static List<String> sublistPage(int currentPageNumber,
                                           int pageSize,
                                           List<String> ids) {
        // Starts empty, so an offset at or past the end yields no ids; for example, 25 ids with
        // offset 25 give an empty list. With 25 ids, offset 20 and page size 10, 20 + 10 = 30
        // exceeds 25, so the page is trimmed to indices 20 to 24 (5 ids). Offset 0 gives indices 0
        // to 9. Returned sublists are views backed by ids, and the empty result is immutable.
        List<String> sublisted = Collections.emptyList();
        if (ids.size() > currentPageNumber) {
            if (ids.size() <= currentPageNumber + pageSize) {
                sublisted = ids.subList(currentPageNumber, ids.size());
            } else {
                sublisted = ids.subList(currentPageNumber, currentPageNumber + pageSize);
            }
        }
        return sublisted;
    }

    /**
     * Fixes the order that createArticleResult relies on: publications as first, details as
     * second.
     */
    public static Pair<PublicationListsResponse_new, Response_detail> pairResponses(
            PublicationListsResponse_new publicationsResponse, Response_detail responseBody) {
        return new Pair<>(publicationsResponse, responseBody);
    }

    /**
     * A non-null value routes later get calls to the repository path; null restores the filter
     * path, provided no search query is set.
     */
    public void setDeepLink(DeepLinkData deepLink) {
        mDeepLinkData = deepLink;
    }

    public void setSearchQuery(String searchQuery) {
        mSearchQuery = searchQuery;
    }
    // Entry points of the app.discover.glue functions, which hold the interactor they work for.

    public static Publisher fetchMinimal(DiscoverInteractor interactor, String sessionToken,
                                         Map<FilterType, List<String>> filters) {
        // Any exception from the instance method, checked ones included, leaves with its original
        // type, so callers never see a wrapper.
        try {
            return interactor.fetchMinimal(sessionToken, filters);
        } catch (Exception e) {
            throw DiscoverInteractor.<RuntimeException>rethrow(e);
        }
    }

    public static Publisher<PartialableDiscoverResponse> getOrFetchArticles(
            DiscoverInteractor interactor, String sessionToken, List<String> ids) {
        try {
            return interactor.fetchOrCacheArticles(sessionToken, ids);
        } catch (Exception e) {
            throw DiscoverInteractor.<RuntimeException>rethrow(e);
        }
    }

    public static Publisher<Pair<PublicationListsResponse_new, Response_detail>> fetchPublications(
            DiscoverInteractor interactor, Response_detail responseBodyBig) {
        try {
            return interactor.fetchPublications(responseBodyBig);
        } catch (Exception e) {
            throw DiscoverInteractor.<RuntimeException>rethrow(e);
        }
    }

    public static PartialableDiscoverResponse buildArticleResult(
            DiscoverInteractor interactor, List<String> ids,
            Pair<PublicationListsResponse_new, Response_detail> result, Map parasMap) {
        try {
            return interactor.createArticleResult(ids, result, parasMap);
        } catch (Exception e) {
            throw DiscoverInteractor.<RuntimeException>rethrow(e);
        }
    }

    // Lets a checked exception leave a glue function, which declares none, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        // The cast to T is erased, so nothing is converted at runtime and t is thrown as it is.
        // Callers pick RuntimeException for T so the compiler asks for no throws clause. The throw
        // at each call site only tells the compiler that the branch ends there.
        throw (T) t;
    }
}
