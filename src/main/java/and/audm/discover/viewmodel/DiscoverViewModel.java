/*
 * Drives the discover screen: it builds a paged list of sections and republishes changes from the
 * article store, play queue, player state, filter counts and in-app banners as LiveData for the
 * screen to observe. onCreate reads the intent and picks one of three modes: deep link, search, or
 * the default listing. loadDiscoverData builds the paged list and subscribes every stream into a
 * shared disposable set. It clears that set first, so repeated calls replace subscriptions instead
 * of stacking them. A banner fetch is started only after a successful initial load, and onCleared
 * disposes every subscription set plus the data source.
 */
package and.audm.discover.viewmodel;

import app.analytics.di.SegmentAnalyticsReporter;
import app.playback.ArticleStore;
import app.discover.DiscoverRepository;
import app.banner.BannerEntity;
import app.banner.IamBannerEntityFull;
import app.core.DateFormatter;
import app.core.IntentRouter;
import deeplink2.DeepLinkData;
import app.filters.FilterDataLoader;
import app.filters.FilterType;
import app.filters.FilterViewCallback;
import app.cache.session.MetadataWhitelist;
import description.CanLaunchDescriptionScreen;
import navigation.IntentKeys;
import launch.CanLaunchNowPlaying;
import app.player.PlayerController;
import app.article.playback.PlayerServiceConnector;
import app.article.playback.PlayerStateHolder;
import playqueue.PlayQueue;
import readiness.IsDiscoverReadyToBeDisplayed;
import app.di.home.RefreshCallback;
import app.filter.repo.FilterRepository;
import schedulers.SchedulersFacade;
import search.CanDisplaySearchView;
import discover2.DiscoverCard;
import discover2.DiscoverSection;
import discover2.DiscoverSectionBuilder;

import io.reactivex.disposables.CompositeDisposable;

import and.audm.article.frontend_model.Article;
import and.audm.discover.model.DiscoverDataSourceFactory;
import and.audm.discover.model.DiscoverFilterData;
import and.audm.discover.model.DiscoverInteractor;
import and.audm.discover.model.DiscoverSearchData;
import and.audm.iam_banner.model.IamBannerInteractor;
import and.audm.libs.network.model.NetworkStatus;
import and.audm.nowplaying.viewmodel.ErrorLogConsumer;
import and.audm.player_shared.model.PlayerState;
import and.audm.search.view.SearchActivity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.google.common.base.Optional;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DiscoverViewModel extends ViewModel {

    /**
     * The initial load hint equals the page size, 36, so the first load is one page. Placeholders
     * are off, so the list holds only loaded items.
     */
    private final PagedList.Config CONFIG =
        new PagedList.Config.Builder().setPageSize(36).setEnablePlaceholders(false).setInitialLoadSizeHint(36).build();;
    private final DiscoverDataSourceFactory mDiscoverDataSourceFactory;
    /**
     * Null until loadDiscoverData runs, and replaced with a new LiveData on every call, so
     * getPaginatedDiscoverData must be read again after each reload.
     */
    private LiveData<PagedList<DiscoverSection>> mDiscoverData;
    private final IsDiscoverReadyToBeDisplayed mIsDiscoverReadyToBeDisplayed;
    private final CanLaunchDescriptionScreen mCanLaunchDescriptionScreen;
    private final DiscoverInteractor mDiscoverInteractor;
    private final IntentRouter mDeepLinker;
    private final CanLaunchNowPlaying mCanLaunchNowPlaying;
    private final RefreshCallback mCanReloadActivity;
    private final CompositeDisposable disposables;
    private final FilterDataLoader mExternalClickHandler;
    private final FilterRepository mFilterDataSource;
    private final PlayQueue mArticleQueueInteractor;
    private final CanDisplaySearchView mCanDisplaySearchView;
    private final DiscoverSectionBuilder mDiscoverUxDisplayer;
    private final ArticleStore mArticleCache;
    private final MetadataWhitelist mShouldNotShowTitleLogic;
    private final DateFormatter mTimeDisplayer;
    private final DiscoverRepository mDiscoverBackendInteractor;
    private final CompositeDisposable mFilterDataSourceDisposable = new CompositeDisposable();
    private final FilterViewCallback mCanDisplayFilterView;
    private final PlayerServiceConnector mPlayerServiceBinder;
    private final CompositeDisposable isPlayerServiceBoundDisposable = new CompositeDisposable();
    private final PlayerStateHolder mPlayerUpdates;
    private final IamBannerInteractor mIamBannerInteractor;
    private final SegmentAnalyticsReporter mSegmentAnalyticsReporter;
    /**
     * Kept apart from disposables so a banner refetch can cancel only the previous banner request.
     */
    private final CompositeDisposable bannerDataSourceDisposable = new CompositeDisposable();
    private final SchedulersFacade mSchedulersFacade;

    /**
     * Holds absent when nothing is playing or playback is paused; see updateCurrentlyPlaying.
     */
    public final MutableLiveData<Optional<String>> audioIsCurrentlyPlayingForArticleId = new MutableLiveData<>();
    public final MutableLiveData<String> articleDownloadUpdates = new MutableLiveData<>();
    public final MutableLiveData<NetworkState> initialLoadNetworkState = new MutableLiveData<>();
    /**
     * The posted empty string carries no data; observers react only to the emission itself.
     */
    public final MutableLiveData<String> notifyDataSetChanged = new MutableLiveData<>();
    public final MutableLiveData<DeepLinkData> deepLinkExperience = new MutableLiveData<>();
    public final MutableLiveData<DiscoverFilterData> discoverFilterData = new MutableLiveData<>();
    public final MutableLiveData<DiscoverSearchData> isSearchingExperience = new MutableLiveData<>();
    public final MutableLiveData<IamBannerEntityFull> discoverBannerView = new MutableLiveData<>();

    public DiscoverViewModel(DiscoverInteractor discoverInteractor,
                             SchedulersFacade schedulersFacade,
                             PlayQueue mArticleQueueInteractor,
                             ArticleStore mArticleCache,
                             DiscoverDataSourceFactory mDiscoverDataSourceFactory,
                             IsDiscoverReadyToBeDisplayed mIsDiscoverReadyToBeDisplayed,
                             CanLaunchDescriptionScreen mCanLaunchDescriptionScreen,
                             DateFormatter mTimeDisplayer,
                             IntentRouter deepLinker,
                             CanLaunchNowPlaying mCanLaunchNowPlaying,
                             RefreshCallback mCanReloadActivity,
                             FilterDataLoader unarchivedFilterDataSourceFactory,
                             FilterViewCallback mCanDisplayFilterView,
                             CanDisplaySearchView mCanDisplaySearchView,
                             FilterRepository filterRepository,
                             DiscoverSectionBuilder discoverUxDisplayer,
                             MetadataWhitelist metadataViewCallback,
                             DiscoverRepository discoverBackendInteractor,
                             PlayerServiceConnector playerServiceBinder,
                             PlayerStateHolder playerUpdates,
                             IamBannerInteractor iamBannerInteractor,
                             SegmentAnalyticsReporter segmentAnalyticsReporter) {
        this.disposables = new CompositeDisposable();
        this.mDiscoverInteractor = discoverInteractor;
        this.mArticleQueueInteractor = mArticleQueueInteractor;
        this.mSchedulersFacade = schedulersFacade;
        this.mArticleCache = mArticleCache;
        this.mDiscoverDataSourceFactory = mDiscoverDataSourceFactory;
        this.mIsDiscoverReadyToBeDisplayed = mIsDiscoverReadyToBeDisplayed;
        this.mCanLaunchDescriptionScreen = mCanLaunchDescriptionScreen;
        this.mTimeDisplayer = mTimeDisplayer;
        this.mDeepLinker = deepLinker;
        this.mCanLaunchNowPlaying = mCanLaunchNowPlaying;
        this.mCanReloadActivity = mCanReloadActivity;
        this.mExternalClickHandler = unarchivedFilterDataSourceFactory;
        this.mCanDisplayFilterView = mCanDisplayFilterView;
        this.mCanDisplaySearchView = mCanDisplaySearchView;
        this.mFilterDataSource = filterRepository;
        this.mDiscoverUxDisplayer = discoverUxDisplayer;
        this.mShouldNotShowTitleLogic = metadataViewCallback;
        this.mDiscoverBackendInteractor = discoverBackendInteractor;
        this.mPlayerServiceBinder = playerServiceBinder;
        this.mPlayerUpdates = playerUpdates;
        this.mIamBannerInteractor = iamBannerInteractor;
        this.mSegmentAnalyticsReporter = segmentAnalyticsReporter;
    }

    /**
     * Scans only the sections currently loaded in the paged snapshot. It returns false before the
     * first page arrives, so events for articles not on screen are dropped.
     */
    private boolean discoverDataContainsId(String articleId) {
        if(mDiscoverData.getValue() == null) return false;
        for(DiscoverSection section : mDiscoverData.getValue().snapshot()) {
            if(section instanceof DiscoverCard) {
                if(((DiscoverCard)section).getArticle().compareTo(articleId) == 0) return true;
            }
        }
        return false;
    }

    /**
     * A null intent yields Optional.absent() without reading any extras.
     */
    private Optional<String> getSearchQuery(Intent intent) {
        if(intent == null) return Optional.absent();
        return Optional.fromNullable(intent.getStringExtra(IntentKeys.SEARCH_QUERY_EXTRA));
    }

    private void notifyArticleDownloaded(String articleKey) throws Exception {
        articleDownloadUpdates.postValue(articleKey);
    }

    private void onArticleQueueChanged(PlayQueue.QueueEvent queueEvent) throws Exception {
        notifyDataSetChanged.postValue("");
    }

    /**
     * The distinct key joins the id with the play-completed flag, so "a1false" followed by
     * "a1true" passes, while a repeated "a1false" is suppressed. Only consecutive duplicates are
     * filtered.
     */
    private String articleKeyWithPlayCompleted(String article) throws Exception {
        return article + mArticleCache.getArticle(article).getPlayCompleted();
    }

    private void notifyListChanged(String s) throws Exception {
        notifyDataSetChanged.postValue("");
    }

    /**
     * The readiness value is discarded. combineLatest emits nothing until both sources have
     * emitted once, and after that it re-emits the current network state whenever either source
     * changes.
     */
    private static NetworkState passNetworkState(NetworkState networkState, Object input) throws Exception {
        return networkState;
    }

    private void publishInitialLoadState(NetworkState st) throws Exception {
        initialLoadNetworkState.postValue(st);
    }

    private static boolean isNetworkSuccessful(NetworkState networkState) throws Exception {
        return networkState.getNetworkStatus() == NetworkStatus.SUCCESS;
    }

    private void refreshBannerOnLoad(NetworkState networkState) throws Exception {
        makeBannerCall();
    }

    /**
     * All three keys must be present, because each value is unboxed to int. For example, publisher
     * 3, narrator 0 and author 5 give visibility flags true, false, true.
     */
    private static DiscoverFilterData toFilterData(Map<FilterType, Integer> counts) throws Exception {
        int publisherCount = counts.get(FilterType.PUBLISHER);
        int narratorCount = counts.get(FilterType.NARRATOR);
        int authorCount = counts.get(FilterType.AUTHOR);
        return new DiscoverFilterData(
                publisherCount, publisherCount != 0,
                narratorCount, narratorCount != 0,
                authorCount, authorCount != 0);
    }

    private void publishFilterData(DiscoverFilterData discoverFilterData) throws Exception {
        this.discoverFilterData.setValue(discoverFilterData);
    }

    /**
     * Joins the playing id with playWhenReady, so a pause on the same article ("a1true" to
     * "a1false") still passes. When nothing is playing, orNull makes the id part "null".
     */
    private static String currentlyPlayingKey(PlayerState playerState) throws Exception {
        return playerState.getCurrentlyPlaying().orNull() + playerState.getPlayWhenReady();
    }

    /**
     * The playing article is published only while playWhenReady is true; otherwise Optional.absent() is
     * published in its place.
     */
    private void updateCurrentlyPlaying(PlayerState playerState) throws Exception{
        audioIsCurrentlyPlayingForArticleId.setValue(playerState.getPlayWhenReady() ?
                playerState.getCurrentlyPlaying() :
                        Optional.absent());
    }

    /**
     * Errors and banner types other than the full one are ignored. An impression is tracked every
     * time a full banner is delivered.
     */
    private void onBannerResult(BannerEntity result, Throwable err) throws Exception {
        if (result instanceof IamBannerEntityFull) {
            discoverBannerView.setValue((IamBannerEntityFull) result);
            mSegmentAnalyticsReporter.track(SegmentAnalyticsReporter.Event.BANNER_IAM_IMPRESSION, ((IamBannerEntityFull) result).getId());
        }
    }

    private static void doNothing() throws Exception {}

    /**
     * Returns hasValidMetadata unchanged, and publishTitleVisibility passes it to setShowTitles,
     * so valid metadata means titles are shown.
     */
    private Boolean shouldNotShowTitle(Map<FilterType, java.util.List<String>> metadataFields) throws Exception {
        return mShouldNotShowTitleLogic.hasValidMetadata(metadataFields);
    }

    private void publishTitleVisibility(Boolean shouldShowTitle) throws Exception {
        mDiscoverUxDisplayer.setShowTitles(shouldShowTitle);
    }

    private static void pausePlayer(PlayerController playerController) throws Exception {
        playerController.setPlayWhenReady(false);
    }

    /**
     * Clearing before adding disposes any request still in flight, so only the latest fetch can
     * publish a banner.
     */
    private void makeBannerCall() {
        bannerDataSourceDisposable.clear();
        bannerDataSourceDisposable.add(mIamBannerInteractor.fetchIamBannerMesssages().subscribe(this::onBannerResult));
     }

    /**
     * Requires the article to already be in the store, since its fields are read directly.
     */
    public void descriptionClicked(String articleId) {
        Article article = mArticleCache.getArticle(articleId);
        mCanLaunchDescriptionScreen.showDescription(
                article.getTitle(),
                article.getAuthorName(),
                article.getDesc(),
                article.getNarratorName(),
                mTimeDisplayer.formatDate(article.getPublishedDate()));
    }

    public LiveData<PagedList<DiscoverSection>> getPaginatedDiscoverData() {
        return mDiscoverData;
    }

    public void loadDiscoverData() {
        disposables.clear();
        // Observers of an earlier list stop getting updates, because a fresh LiveData is created
        // here.
        mDiscoverData = new androidx.paging.LivePagedListBuilder<>(mDiscoverDataSourceFactory, CONFIG).build();

        disposables.add(mArticleCache.getDownloadChanges().filter(this::discoverDataContainsId)
                .subscribe(this::notifyArticleDownloaded, ErrorLogConsumer.INSTANCE));
        disposables.add(mArticleQueueInteractor.getChanges().subscribe(this::onArticleQueueChanged));
        disposables.add(mArticleCache.playbackChanges.distinctUntilChanged(this::articleKeyWithPlayCompleted)
                .subscribe(this::notifyListChanged, ErrorLogConsumer.INSTANCE));
        // Every combined state reaches initialLoadNetworkState, including loading and failure
        // states. Only SUCCESS states pass on, and the one-second debounce collapses a burst of
        // successes into a single banner call, made after a second with no new success.
        disposables.add(io.reactivex.Flowable.combineLatest(
                mDiscoverDataSourceFactory.getDiscoverDataSource().getInitialLoadNetworkState(),
                mIsDiscoverReadyToBeDisplayed.observeReady(),
                DiscoverViewModel::passNetworkState)
                .subscribeOn(mSchedulersFacade.mainThread())
                .observeOn(mSchedulersFacade.mainThread())
                .doOnNext(this::publishInitialLoadState)
                .filter(DiscoverViewModel::isNetworkSuccessful)
                .debounce(1, TimeUnit.SECONDS)
                .doOnNext(this::refreshBannerOnLoad)
                .subscribe());

        // Fetch counts
        disposables.add(mFilterDataSource.fetchCounts()
                .subscribeOn(mSchedulersFacade.io())
                .map(DiscoverViewModel::toFilterData)
                .observeOn(mSchedulersFacade.mainThread())
                .subscribe(this::publishFilterData));
        // The key filter drops player-state emissions that change neither the playing id nor
        // playWhenReady, so the LiveData is set only on real play or pause changes.
        disposables.add(mPlayerUpdates.getState()
                .subscribeOn(mSchedulersFacade.io())
                .distinctUntilChanged(DiscoverViewModel::currentlyPlayingKey)
                .observeOn(mSchedulersFacade.mainThread())
                .subscribe(this::updateCurrentlyPlaying, ErrorLogConsumer.INSTANCE));
    }

    public void onBannerDismissClicked() {
        mIamBannerInteractor.dismissIamBanner();
        // Requires a banner to have been published already, because the current LiveData value is
        // dereferenced for its id.
        mSegmentAnalyticsReporter.track(SegmentAnalyticsReporter.Event.BANNER_IAM_DISMISS, discoverBannerView.getValue().getId());
    }

    public void onBannerLearnMoreClicked() {
        IamBannerEntityFull value = discoverBannerView.getValue();
        mIamBannerInteractor.launchIamWebView(value.getTitle(), value.getUrl());
        mSegmentAnalyticsReporter.track(SegmentAnalyticsReporter.Event.BANNER_IAM_CTA, discoverBannerView.getValue().getId());
    }

    @Override
    public void onCleared() {
        disposables.clear();
        // The data source is owned by the factory, so it is cleared explicitly as well as the
        // subscriptions.
        mDiscoverDataSourceFactory.getDiscoverDataSource().clear();
        isPlayerServiceBoundDisposable.clear();
        bannerDataSourceDisposable.clear();
        mFilterDataSourceDisposable.clear();
    }

    /**
     * The modes are checked in order (deep link, then search, then default), and each earlier
     * branch returns. The deep link result is stored and published even when null, so observers
     * also see its absence.
     */
    public void onCreate(Intent intent) {
        // Handle deep link
        final DeepLinkData deepLinkData = mDeepLinker.extractContentKey(intent);
        mDiscoverInteractor.setDeepLink(deepLinkData);
        deepLinkExperience.setValue(deepLinkData);
        if (deepLinkData != null) {
            mDiscoverBackendInteractor.onDeepLink(deepLinkData);
            // Titles are shown only for "issue_type" deep links. The DEEPLINK event is tracked
            // only for "article_type", and getType must be non-null for compareTo.
            mDiscoverUxDisplayer.setShowTitles("issue_type".equals(deepLinkData.getType()));
            if (deepLinkData.getType().compareTo("article_type") == 0)
                mSegmentAnalyticsReporter.track(SegmentAnalyticsReporter.Event.DEEPLINK, deepLinkData.getId());
            return;
            // Handle search
        }
        Optional<String> searchQuery = getSearchQuery(intent);
        // The query, or null when absent, is stored on the interactor before branching, so the
        // default mode records a null query.
        mDiscoverInteractor.setSearchQuery(searchQuery.orNull());
        isSearchingExperience.setValue(new DiscoverSearchData(searchQuery.isPresent(), searchQuery.orNull()));
        if (searchQuery.isPresent()) {
            mDiscoverBackendInteractor.search(searchQuery.get());
            mDiscoverUxDisplayer.setShowTitles(false);
            return;
            // Handle vanilla dd
        }

        // The no-op Completable only puts the work on the io scheduler. take(1).firstOrError turns
        // the first name list into a Single, which errors if the stream completes empty.
        mFilterDataSourceDisposable.clear();
        mFilterDataSourceDisposable.add(
                (io.reactivex.Completable.fromAction(DiscoverViewModel::doNothing)
                        .andThen(mFilterDataSource.fetchNameLists().map(this::shouldNotShowTitle).take(1).firstOrError()))
                        .subscribeOn(mSchedulersFacade.io())
                        .observeOn(mSchedulersFacade.mainThread())
                        .subscribe(this::publishTitleVisibility));
    }

    public void onExitDeepLink() {
        mCanReloadActivity.onFinished();
    }

    public void onExitFilterActivity(int resultCode) {
        // Only result code 1 triggers a reload; any other code is ignored.
        if(resultCode == 1) mCanReloadActivity.onFinished();
    }

    public void onExitSearchActivity(int resultCode, String searchQuery) {
        if (resultCode != SearchActivity.SEARCH_RESULT.getResultCode()) return;
        // With no early return, an empty query calls onFinished and then onFailed. A non-empty
        // query calls only onFailed with that query.
        if(TextUtils.isEmpty(searchQuery)) mCanReloadActivity.onFinished();
        mCanReloadActivity.onFailed(searchQuery);
    }

    public void onFilterClicked(FilterType filterType) {
        mExternalClickHandler.load(filterType, mCanDisplayFilterView);
    }

    public void onSearchButtonClicked(String query) {
        mCanDisplaySearchView.show(query);
    }

    public void onSearchCanceled() {
        mCanReloadActivity.onFinished();
    }

    public LiveData<NetworkState> paginatedLoadState() {
        return mDiscoverDataSourceFactory.getDiscoverDataSource().mPaginatedLoadStateLiveData;
    }

    public void pauseCurrentlyPlaying() {
        // The tag is passed with the request, and once controls arrive, playWhenReady is set to
        // false to pause.
        mPlayerServiceBinder.getPlayerControls("discover-pausecurrentlyplaying").subscribe(DiscoverViewModel::pausePlayer);
    }

    /**
     * The queue head is replaced before now-playing is opened, and both get the same
     * openPlayerScreen flag.
     */
    public void replaceWithNewArticle(String articleKey, boolean openPlayerScreen) {
        mArticleQueueInteractor.replaceHead(articleKey, openPlayerScreen);
        mCanLaunchNowPlaying.openNowPlaying(articleKey, openPlayerScreen);
    }

    public void retryInitialLoad() {
        mDiscoverDataSourceFactory.getDiscoverDataSource().retryInitialLoad();
    }

    public void retryPagination() {
        mDiscoverDataSourceFactory.getDiscoverDataSource().retryPagination();
    }

}
