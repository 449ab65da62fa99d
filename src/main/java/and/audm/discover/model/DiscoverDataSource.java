/*
 * Feeds the discover screen with pages of sections through the paging library. loadInitial and
 * loadAfter each run one pipeline, getDiscoverData, which fetches articles for an offset, stores
 * them in the article store, turns each into a card, groups the cards into sections and delivers
 * them on the UI scheduler. A shared page counter, advanced on each successful load and returned
 * as the key, sets the next offset, and every load clears the previous subscription. Progress is
 * published separately for the first page and later pages, and the last request of each kind is
 * kept for retrying.
 */
package and.audm.discover.model;

import and.audm.article.frontend_model.Article;
import and.audm.discover.viewmodel.NetworkState;
import and.audm.libs.network.model.NetworkStatus;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.ItemKeyedDataSource;

import app.core.DateFormatter;
import app.discover2.PartialableDiscoverResponse;
import app.network2.ErrorMessageResolver;
import app.network2.UrlBuilder;
import app.playback.ArticleStore;
import schedulers.SchedulersFacade;

import discover2.DiscoverCard;
import discover2.DiscoverSection;
import discover2.DiscoverSectionBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;

public class DiscoverDataSource extends ItemKeyedDataSource<Integer, DiscoverSection> {
    /**
     * Holds the active load; both load methods clear it before subscribing, so starting a load
     * cancels any other still running.
     */
    private final io.reactivex.disposables.CompositeDisposable mDisposable = new io.reactivex.disposables.CompositeDisposable();
    private final ErrorMessageResolver mErrorUtil;
    /**
     * A BehaviorProcessor replays its latest state, so a screen subscribing after the first page
     * started still sees LOADING, SUCCESS, EMPTY or ERROR.
     */
    private final io.reactivex.processors.BehaviorProcessor<NetworkState> mInitialLoadNetworkState = io.reactivex.processors.BehaviorProcessor.create();
    private ItemKeyedDataSource.LoadInitialCallback<DiscoverSection> mInitialCallback;
    private ItemKeyedDataSource.LoadInitialParams<Integer> mInitialParams;
    private final DateFormatter mTimeDisplayer;
    private final DiscoverInteractor mDiscoverInteractor;
    private ItemKeyedDataSource.LoadCallback<DiscoverSection> mPaginatedCallback;
    private ItemKeyedDataSource.LoadParams<Integer> mPaginatedParams;
    /**
     * Counts successful loads, initial and paginated; it is the key given to the paging library
     * and the basis of the next offset, and clear resets it to 0.
     */
    private int mPageNumber = 0;
    private final SchedulersFacade mSchedulersFacade;
    private final ArticleStore mArticleCache;
    private final PeriodFormatter mPeriodFormatter;
    private final DiscoverSectionBuilder mDiscoverUxDisplayer;
    private final UrlBuilder mTransformUtilNewGetUrl;
    /**
     * Fed with postValue, so states can be set from whatever thread the pipeline callbacks run on.
     */
    public final MutableLiveData<NetworkState> mPaginatedLoadStateLiveData = new MutableLiveData();

    public DiscoverDataSource(DiscoverInteractor discoverInteractor, SchedulersFacade schedulersFacade, ArticleStore articleCache, PeriodFormatter periodFormatter, DateFormatter timeDisplayer, ErrorMessageResolver errorUtil, DiscoverSectionBuilder discoverUxDisplayer, UrlBuilder transformUtilNewGetUrl) {
        this.mDiscoverInteractor = discoverInteractor;
        this.mSchedulersFacade = schedulersFacade;
        this.mArticleCache = articleCache;
        this.mPeriodFormatter = periodFormatter;
        this.mTimeDisplayer = timeDisplayer;
        this.mErrorUtil = errorUtil;
        this.mDiscoverUxDisplayer = discoverUxDisplayer;
        this.mTransformUtilNewGetUrl = transformUtilNewGetUrl;
    }

    private String formattedDuration(long seconds) {
        // Seconds become milliseconds and a Joda Period over the standard time fields, for example
        // 3725 seconds gives 1 hour, 2 minutes and 5 seconds, before the formatter prints it.
        return this.mPeriodFormatter.print(new Period(TimeUnit.SECONDS.toMillis(seconds)));
    }

    private static List<Article> unwrapArticles(PartialableDiscoverResponse response) throws Exception {
        return response.getArticles();
    }

    // Loads the articles, caches them and turns them into discover sections on the UI scheduler
    private io.reactivex.Flowable<List<DiscoverSection>> getDiscoverData(int offset, int pageSize) {
        // Articles are stored before any card is built, so the store is filled even if building
        // sections fails afterwards.
        return this.mDiscoverInteractor.get(offset, pageSize).subscribeOn(this.mSchedulersFacade.io()).map(DiscoverDataSource::unwrapArticles).doOnNext(this::storeArticles).observeOn(this.mSchedulersFacade.io()).flatMap(this::toArticleCollection).map(this::applyDiscoverUx).observeOn(this.mSchedulersFacade.ui());
    }

    private void storeArticles(List<Article> articles) throws Exception {
        if (articles != null) {
            this.mArticleCache.putAll(articles, false);
        }
    }

    private org.reactivestreams.Publisher<List<DiscoverCard>> toArticleCollection(List<Article> articles) throws Exception {
        // Collects every card into a single list, so one batch of articles yields exactly one
        // emission, an empty list when no articles came back.
        return io.reactivex.Flowable.fromIterable(articles).map(this::toDiscoverItem).toList().toFlowable();
    }

    private List<DiscoverSection> applyDiscoverUx(List<DiscoverCard> cards) throws Exception {
        return this.mDiscoverUxDisplayer.buildSections(cards);
    }

    private void onPaginatedSuccess(ItemKeyedDataSource.LoadCallback<DiscoverSection> callback, List<DiscoverSection> sections) throws Exception {
        // Success is posted before the counter moves and the results are handed over; after the
        // first page the counter is 1, and this load makes it 2.
        this.mPaginatedLoadStateLiveData.postValue(new NetworkState(NetworkStatus.SUCCESS, null));
        this.mPageNumber++;
        callback.onResult(sections);
    }

    private void onPaginatedError(Throwable throwable) throws Exception {
        timber.log.Timber.e(this.mErrorUtil.getErrorMessage(throwable));
        // The logged text comes from the resolver, while the published state carries the
        // throwable's own message.
        this.mPaginatedLoadStateLiveData.postValue(new NetworkState(NetworkStatus.ERROR, throwable.getMessage()));
    }

    private void onInitialLoading(org.reactivestreams.Subscription subscription) throws Exception {
        this.mInitialLoadNetworkState.onNext(new NetworkState(NetworkStatus.LOADING, null));
    }

    private void onInitialSuccess(ItemKeyedDataSource.LoadInitialCallback<DiscoverSection> loadCallback, List<DiscoverSection> items) throws Exception {
        // Results go to the paging library first; the state then reports EMPTY when no sections
        // came back, so the screen can show an empty view rather than a blank list.
        loadCallback.onResult(items);
        this.mPageNumber++;
        this.mInitialLoadNetworkState.onNext(new NetworkState(items.isEmpty() ? NetworkStatus.EMPTY : NetworkStatus.SUCCESS, null));
    }

    private void handleInitialLoadError(Throwable throwable) throws Exception {
        timber.log.Timber.e(this.mErrorUtil.getErrorMessage(throwable));
        this.mInitialLoadNetworkState.onNext(new NetworkState(NetworkStatus.ERROR, throwable.getMessage()));
    }

    private DiscoverCard toDiscoverItem(Article article) throws Exception {
        // Duration, image URLs and publication date are converted here, so each card holds
        // display-ready strings; both image paths go through the URL builder.
        return new DiscoverCard(article.getTitle(), article.getPublisherName(), article.getAuthorName(), article.getDesc(), article.getNarratorName(), formattedDuration(article.getTotalDurationCalculated()), this.mTransformUtilNewGetUrl.resolveUrl(article.getBackgroundUrl()), this.mTransformUtilNewGetUrl.resolveUrl(article.getBrowseBackgroundPlaceholder()), article.getSlug(), article.getId(), this.mTimeDisplayer.formatDate(article.getPublishedDate()), article.getIssueDeepLinkTitle());
    }

    public void clear() {
        // CompositeDisposable.clear disposes held subscriptions but keeps the container usable,
        // and resetting the counter makes the next key start from the first page again.
        this.mDisposable.clear();
        this.mPageNumber = 0;
    }

    public io.reactivex.Flowable<NetworkState> getInitialLoadNetworkState() {
        return this.mInitialLoadNetworkState;
    }

    public void retryInitialLoad() {
        // Replays the request stored by the last loadInitial, so it only has an effect once
        // loadInitial has run.
        loadInitial(this.mInitialParams, this.mInitialCallback);
    }

    public void retryPagination() {
        // Replays the request stored by the last loadAfter, so it only has an effect once
        // loadAfter has run.
        loadAfter(this.mPaginatedParams, this.mPaginatedCallback);
    }

    @Override
    public Integer getKey(DiscoverSection item) {
        // The item is ignored: the key is the current count of successful loads, so after the
        // first page succeeds the next loadAfter gets key 1.
        return Integer.valueOf(this.mPageNumber);
    }

    @Override
    public void loadAfter(ItemKeyedDataSource.LoadParams<Integer> params, ItemKeyedDataSource.LoadCallback<DiscoverSection> paginatedCallback) {
        // Stored first so retryPagination can repeat this exact request.
        this.mPaginatedParams = params;
        this.mPaginatedCallback = paginatedCallback;
        this.mPaginatedLoadStateLiveData.postValue(new NetworkState(NetworkStatus.LOADING, null));
        // Clearing cancels a load still in flight, initial or paginated. With key 1 the offset is
        // (1-1)*36+36 = 36, covering items 36 to 71; key 2 gives 72.
        this.mDisposable.clear();
        // The key is the number of pages loaded so far; pages hold 36 items each
        this.mDisposable.add(getDiscoverData(((params.key.intValue() - 1) * 36) + 36, 36).subscribe(sections -> onPaginatedSuccess(paginatedCallback, sections), this::onPaginatedError));
    }

    @Override
    public void loadBefore(ItemKeyedDataSource.LoadParams<Integer> params, ItemKeyedDataSource.LoadCallback<DiscoverSection> callback) {
    }

    @Override
    public void loadInitial(ItemKeyedDataSource.LoadInitialParams<Integer> params, ItemKeyedDataSource.LoadInitialCallback<DiscoverSection> callback) {
        this.mInitialParams = params;
        this.mInitialCallback = callback;
        this.mDisposable.clear();
        // Starts at offset 0 with 36 items whatever sizes params requests; doOnSubscribe publishes
        // LOADING at the moment the request starts.
        this.mDisposable.add(getDiscoverData(0, 36).doOnSubscribe(this::onInitialLoading).subscribe(items -> onInitialSuccess(callback, items), this::handleInitialLoadError));
    }
}
