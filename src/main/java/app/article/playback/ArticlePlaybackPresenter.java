/*
 * Drives playback by subscribing to player state, reader events, session state and alarm states.
 * Its helpers seek, pause, forward state or advance the queue. startObserving puts seven
 * subscriptions into one CompositeDisposable and stopObserving clears it, so the pair can be
 * called repeatedly across a lifecycle. Each pipeline step is a small callback class that calls
 * one public static run* method, which calls a private helper here and lets failures through
 * unchanged. Several helpers read the latest player state synchronously with blockingFirst.
 * saveListeningProgress is the shared step that marks an article as played and seeks the player to
 * its stored paragraph index and time.
 */
package app.article.playback;

import and.audm.article.frontend_model.Article;
import and.audm.article.frontend_model.PlayerParagraph;
import and.audm.nowplaying.viewmodel.ErrorLogConsumer;
import and.audm.player_shared.model.PlayerState;
import app.alarm.AlarmCountData;
import app.alarm.AlarmCountdownController;
import app.alarm.PlayTypePrefs;
import app.player.ArticlePlayer;
import app.player.ParagraphMediaLoader;
import app.player.SetNewArticleDataHolder;
import app.playback.ArticleStore;
import app.playback.FileStorageApi;
import app.playback.ReaderEvent;
import app.playback.ReaderEventSource;
import app.ratingrequest.RatingPreferences;
import io.reactivex.disposables.CompositeDisposable;
import schedulers.SchedulersFacade2;
import timber.log.Timber;
import playqueue.PlayQueue;

import java.util.concurrent.TimeUnit;

public class ArticlePlaybackPresenter {

    private final ArticleStore articleRepository;
    private final ReaderEventSource readerEvents;
    private final ArticlePlayer playerController;
    private final PlayQueue downloadController;
    private final SchedulersFacade2 schedulerProvider;
    private final FileStorageApi paragraphFileChecker;
    private final ParagraphMediaLoader mediaLoader;
    private final PlayerStateHolder mediaSessionController;
    private final RatingPreferences notificationController;
    private final PlayTypePrefs connectivityMonitor;
    private final AlarmCountdownController adController;

    /**
     * Holds every subscription made by startObserving. Its size also serves as the "already
     * observing" flag that startObserving checks.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ArticlePlaybackPresenter(ArticleStore articleRepository,
                                    ReaderEventSource readerEvents,
                                    ArticlePlayer playerController,
                                    PlayQueue downloadController,
                                    SchedulersFacade2 schedulerProvider,
                                    FileStorageApi paragraphFileChecker,
                                    ParagraphMediaLoader mediaLoader,
                                    PlayerStateHolder mediaSessionController,
                                    RatingPreferences notificationController,
                                    PlayTypePrefs connectivityMonitor,
                                    AlarmCountdownController adController) {
        this.articleRepository = articleRepository;
        this.readerEvents = readerEvents;
        this.playerController = playerController;
        this.downloadController = downloadController;
        this.schedulerProvider = schedulerProvider;
        this.paragraphFileChecker = paragraphFileChecker;
        this.mediaLoader = mediaLoader;
        this.mediaSessionController = mediaSessionController;
        this.notificationController = notificationController;
        this.connectivityMonitor = connectivityMonitor;
        this.adController = adController;
    }

    /**
     * clear() disposes all subscriptions but leaves the container usable, so a later
     * startObserving subscribes again. dispose() would instead make every later add be disposed at
     * once.
     */
    public void stopObserving() {
        disposables.clear();
    }

    public void startObserving() {
        // Guards against double subscription: if anything is still held, observing is already
        // active and a second call changes nothing.
        if (disposables.size() > 0) {
            return;
        }
        disposables.clear();

        // Pipeline one uses distinctUntilChanged keyed on isFinished, so a state passes only when
        // that flag differs from the previous one. For example, false, false, true yields the
        // first false and the true. It is subscribed on io and delivered on the main thread.
        disposables.add(
                playerController.getPlayerState()
                        .distinctUntilChanged(PlayerFinishedMapper.INSTANCE)
                        .filter(FinishedStateFilter.INSTANCE)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(new PlayerStateConsumer2(this)));
        // Pipeline two filters reader events on the computation scheduler, checks them against the
        // current article and runs a side-effect step. It then waits 100 ms, so the later filters
        // read the player state as it stands after that delay. doOnError logs each error before
        // retry(25) resubscribes, which happens at most 25 times.
        disposables.add(
                readerEvents
                        .events()
                        .filter(PlayingFilter.INSTANCE)
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.computation())
                        .filter(new ArticleFinishedFilter(this))
                        .filter(new MatchingArticlePredicate(this))
                        .doOnNext(new StateConsumer(this))
                        .delay(100L, TimeUnit.MILLISECONDS)
                        .filter(new CurrentlyPlayingPredicate(this))
                        .filter(new ArticleRemovedFilter(this))
                        .observeOn(schedulerProvider.mainThread())
                        .doOnError(ErrorLogConsumer2.INSTANCE)
                        .retry(25L)
                        .subscribe(new ErrorConsumer(this)));
        // Pipeline three emits only when playWhenReady changes. It maps the state to an Article
        // and keeps it only if that article's current paragraph file is stored. The surviving
        // article is handled on the main thread by seeking to its saved progress.
        disposables.add(
                playerController
                        .getPlayerState()
                        .distinctUntilChanged(PlayWhenReadyMapper.INSTANCE)
                        .filter(ExpiredStateFilter.INSTANCE)
                        .map(new PlayerStateMapper(this))
                        .filter(new ArticleCachedPredicate(this))
                        .doOnError(ErrorLogConsumer.INSTANCE)
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(new ArticleLoadedConsumer(this)));

        // Pipeline four builds a (playWhenReady, current id) snapshot per state and drops
        // consecutive snapshots that equals() treats as equal, so identical repeats cause no work.
        // The argument-less subscribe() only keeps the doOnNext step running.
        disposables.add(
                playerController
                        .getPlayerState()
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.computation())
                        .map(PlaybackSnapshotMapper.INSTANCE)
                        .distinctUntilChanged()
                        .filter(ActiveSessionFilter.INSTANCE)
                        .observeOn(schedulerProvider.mainThread())
                        .doOnNext(new ProgressConsumer(this))
                        .subscribe());
        // No schedulers are applied here, so the consumer runs on whichever thread the player
        // state source emits on.
        disposables.add(
                playerController.getPlayerState()
                        .subscribe(new PlayerStateConsumer3(this)));

        disposables.add(mediaSessionController.getState()
                .filter(IdleStateFilter.INSTANCE)
                .subscribe(new PlayerStateConsumer22(this)));

        // Alarm states pass a filter before reaching their consumer. isConnected and pausePlayback
        // below take the same AlarmCountData type.
        disposables.add(
                adController.getAlarmStates()
                        .filter(NonNullArticleFilter.INSTANCE)
                        .subscribe(new ArticleSwitchConsumer(this)));
    }

    private static boolean isPrefetchReady(ReaderEvent event) throws Exception {
        return event.isReady();
    }

    /**
     * Returns true whenever the state carries a current article id.
     */
    private static boolean hasPlayingFinished(PlayerState state) throws Exception {
        return state.getCurrentlyPlaying().isPresent();
    }

    /**
     * Looks up the Article for the state's current id, so that id must be present.
     */
    private Article loadCurrentArticle(PlayerState state) throws Exception {
        return articleRepository.getArticle(state.getCurrentlyPlaying().get());
    }

    /**
     * Takes the paragraph at the saved progress index, so index 2 selects the third paragraph. It
     * then asks the file store whether that paragraph's filename exists under the article's id.
     */
    private boolean isParagraphCached(Article article) throws Exception {
        PlayerParagraph paragraph = article
                .getPlayerParagraphs()
                .get(article.getListeningProgress().getIndex());
        return paragraphFileChecker.hasFile(paragraph.getFilename(), article.getId());
    }

    private void onArticleLoaded(Article article) throws Exception {
        saveListeningProgress(article);
    }

    /**
     * Captures playWhenReady and the current id. Pipeline four compares these snapshots to skip
     * repeats.
     */
    private static SetNewArticleDataHolder createPlaybackSnapshot(PlayerState state) throws Exception {
        return new SetNewArticleDataHolder(state.getPlayWhenReady(), state.getCurrentlyPlaying());
    }

    private static boolean isSnapshotFinished(SetNewArticleDataHolder holder) throws Exception {
        return holder.getOptionalId().isPresent();
    }

    /**
     * When playWhenReady is set, the snapshot's id must be present and the player seeks to that
     * article's saved progress. Otherwise the player is told not to play.
     */
    private void handleSnapshot(SetNewArticleDataHolder holder) throws Exception {
        if (holder.isShouldPlayWhenReady()) {
            saveListeningProgress(articleRepository.getArticle(holder.getOptionalId().get()));
        } else {
            playerController.setPlayWhenReady(false);
        }
    }

    private void forwardState(PlayerState state) throws Exception {
        mediaSessionController.setState(state);
    }

    /**
     * True when no article is current.
     */
    private static boolean isNotFinished(PlayerState state) throws Exception {
        return !state.getCurrentlyPlaying().isPresent();
    }

    /**
     * Stops the alarm countdown. The state argument is ignored and only fits the callback
     * signature.
     */
    private void resetAdState(PlayerState state) throws Exception {
        adController.stop();
    }

    /**
     * blockingFirst waits on the calling thread for the first player-state emission. The null
     * check covers a null state before the id is tested.
     */
    private boolean isCurrentStateActive(ReaderEvent event) throws Exception {
        PlayerState state = playerController.getPlayerState().blockingFirst();
        return state != null && state.getCurrentlyPlaying().isPresent();
    }

    /**
     * Returns the alarm data's shouldPause flag.
     */
    private static boolean isConnected(AlarmCountData alarmData) throws Exception {
        return alarmData.getShouldPause();
    }

    /**
     * Pauses playback whatever alarm data is passed in.
     */
    private void pausePlayback(AlarmCountData alarmData) throws Exception {
        playerController.setPlayWhenReady(false);
    }

    /**
     * Compares the event's article id with the current id using equals. A current id must be
     * present, and the player state is read synchronously.
     */
    private boolean matchesCurrentArticle(ReaderEvent event) throws Exception {
        return event.getArticleId().equals(playerController.getPlayerState().blockingFirst().getCurrentlyPlaying().get());
    }

    /**
     * Passes the event's paragraph index, article id and filename to the media loader.
     */
    private void trackEvent(ReaderEvent event) throws Exception {
        mediaLoader.addParagraph(event.getIndex(), event.getArticleId(), event.getFilename());
    }

    /**
     * True when the latest player state, read synchronously, carries a current article.
     */
    private boolean isCurrentlyPlaying(ReaderEvent event) throws Exception {
        return playerController.getPlayerState().blockingFirst().getCurrentlyPlaying().isPresent();
    }

    /**
     * True only when the event names both the current article and the filename of the paragraph at
     * that article's saved progress index. Both comparisons treat a compareTo result of zero as a
     * match.
     */
    private boolean isParagraphMatch(ReaderEvent event) throws Exception {
        Article article =
                articleRepository.getArticle(playerController.getPlayerState().blockingFirst().getCurrentlyPlaying().get());
        PlayerParagraph paragraph = article.getPlayerParagraphs().get(article.getListeningProgress().getIndex());
        boolean paragraphMatch = event.getFilename().compareTo(paragraph.getFilename()) == 0;
        return (event.getArticleId().compareTo(article.getId()) == 0 && paragraphMatch);
    }

    /**
     * Logs the throwable through Timber with a fixed "retrying" message.
     */
    private static void logRetry(Throwable e) throws Exception {
        Timber.e(e, "%s", "retrying");
    }

    private static Boolean playWhenReady(PlayerState state) throws Exception {
        return state.getPlayWhenReady();
    }

    /**
     * Seeks to the saved progress of the article named by the event.
     */
    private void loadArticleProgress(ReaderEvent event) throws Exception {
        saveListeningProgress(articleRepository.getArticle(event.getArticleId()));
    }

    private static Boolean isFinished(PlayerState state) throws Exception {
        return state.isFinished();
    }

    /**
     * Needs a current id. If that article has finished, it calls removeHead, markPlayCompleted(id,
     * true) and incrementTrigger, and resetFinished runs in every case. shouldPlay is true only
     * outside play-one mode with playWhenReady set. For example, isPlayOne false and playWhenReady
     * true gives removeHead(true), while isPlayOne true always gives false.
     */
    private void handleStateUpdate(PlayerState state) {
        String currentId = state.getCurrentlyPlaying().get();
        Article article = articleRepository.getArticle(currentId);
        if (article.hasFinishedPlaying()) {
            boolean shouldPlay = !connectivityMonitor.isPlayOne() && state.getPlayWhenReady();
            downloadController.removeHead(shouldPlay);
            articleRepository.markPlayCompleted(currentId, true);
            notificationController.incrementTrigger();
        }
        playerController.resetFinished();
    }

    /**
     * Records the article as ever played and as the last one played, then seeks the player to the
     * stored paragraph index and time. The order puts both store updates before the seek.
     */
    private void saveListeningProgress(Article article) {
        articleRepository.markEverPlayed(article.getId());
        articleRepository.markLastPlayback(article.getId());
        playerController.seekToIndex(article.getListeningProgress().getIndex(),
                article.getListeningProgress().getTime());
    }

    /**
     * The run* methods are the entry points for the callback classes. Each calls one private
     * helper and rethrows any Throwable unchanged through sneakyThrow, so checked exceptions pass
     * without being wrapped.
     */
    public static void runLoadArticleProgress(ArticlePlaybackPresenter presenter, ReaderEvent event) {
        try {
            presenter.loadArticleProgress(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static SetNewArticleDataHolder runCreatePlaybackSnapshot(PlayerState state) {
        try {
            return createPlaybackSnapshot(state);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runOnArticleLoaded(ArticlePlaybackPresenter presenter, Article article) {
        try {
            presenter.onArticleLoaded(article);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * There is no try block because handleStateUpdate declares no checked exceptions. Runtime
     * exceptions still propagate as they are.
     */
    public static void runHandleStateUpdate(ArticlePlaybackPresenter presenter, PlayerState state) {
        presenter.handleStateUpdate(state);
    }

    public static boolean runHasPlayingFinished(PlayerState state) {
        try {
            return hasPlayingFinished(state);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runTrackEvent(ArticlePlaybackPresenter presenter, ReaderEvent event) {
        try {
            presenter.trackEvent(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runLogRetry(Throwable e) {
        try {
            logRetry(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runHandleSnapshot(ArticlePlaybackPresenter presenter, SetNewArticleDataHolder holder) {
        try {
            presenter.handleSnapshot(holder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean runIsConnected(AlarmCountData alarmData) {
        try {
            return isConnected(alarmData);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Article runLoadCurrentArticle(ArticlePlaybackPresenter presenter, PlayerState state) {
        try {
            return presenter.loadCurrentArticle(state);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runResetAdState(ArticlePlaybackPresenter presenter, PlayerState state) {
        try {
            presenter.resetAdState(state);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean runIsNotFinished(PlayerState state) {
        try {
            return isNotFinished(state);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runPausePlayback(ArticlePlaybackPresenter presenter, AlarmCountData alarmData) {
        try {
            presenter.pausePlayback(alarmData);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean runIsPrefetchReady(ReaderEvent event) {
        try {
            return isPrefetchReady(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean runIsCurrentlyPlaying(ArticlePlaybackPresenter presenter, ReaderEvent event) {
        try {
            return presenter.isCurrentlyPlaying(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runForwardState(ArticlePlaybackPresenter presenter, PlayerState state) {
        try {
            presenter.forwardState(state);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean runMatchesCurrentArticle(ArticlePlaybackPresenter presenter, ReaderEvent event) {
        try {
            return presenter.matchesCurrentArticle(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Boolean runPlayWhenReady(PlayerState state) {
        try {
            return playWhenReady(state);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean runIsCurrentStateActive(ArticlePlaybackPresenter presenter, ReaderEvent event) {
        try {
            return presenter.isCurrentStateActive(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean runIsSnapshotFinished(SetNewArticleDataHolder holder) {
        try {
            return isSnapshotFinished(holder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean runIsParagraphMatch(ArticlePlaybackPresenter presenter, ReaderEvent event) {
        try {
            return presenter.isParagraphMatch(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean runIsParagraphCached(ArticlePlaybackPresenter presenter, Article article) {
        try {
            return presenter.isParagraphCached(article);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Boolean runIsFinished(PlayerState state) {
        try {
            return isFinished(state);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler treats the catch branch as ending. The method itself never returns normally.
        throw (T) thrown;
    }

}
