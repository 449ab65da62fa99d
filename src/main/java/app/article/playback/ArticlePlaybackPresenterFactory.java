/*
 * Dagger factory for ArticlePlaybackPresenter that keeps eleven providers and resolves them only
 * when an instance is requested. get() forwards to provideInstance, which calls get() on each
 * provider and passes the results positionally to the presenter's constructor. create and
 * provideInstance are static, so a caller can build the factory or a presenter without an existing
 * factory. Nothing is cached here, so every get() produces a new presenter with its own
 * subscription container.
 */
package app.article.playback;

import app.alarm.AlarmCountdownController;
import app.alarm.PlayTypePrefs;
import app.player.ArticlePlayer;
import app.player.ParagraphMediaLoader;
import app.playback.ArticleStore;
import app.playback.FileStorageApi;
import app.playback.ReaderEventSource;
import app.ratingrequest.RatingPreferences;
import schedulers.SchedulersFacade2;
import dagger.internal.Factory;
import playqueue.PlayQueue;
import javax.inject.Provider;

public final class ArticlePlaybackPresenterFactory implements Factory<ArticlePlaybackPresenter> {
    /**
     * Each field holds a provider rather than the dependency itself. A dependency is fetched only
     * when a presenter is built, and it may differ between builds if its provider yields new
     * objects.
     */
    private final Provider<ArticleStore> articleRepository;
    private final Provider<ReaderEventSource> readerEvents;
    private final Provider<ArticlePlayer> playerController;
    private final Provider<PlayQueue> downloadController;
    private final Provider<SchedulersFacade2> schedulerProvider;
    private final Provider<FileStorageApi> paragraphFileChecker;
    private final Provider<ParagraphMediaLoader> mediaLoader;
    private final Provider<PlayerStateHolder> mediaSessionController;
    private final Provider<RatingPreferences> notificationController;
    private final Provider<PlayTypePrefs> connectivityMonitor;
    private final Provider<AlarmCountdownController> adController;

    /**
     * Only stores the providers. No provider is called here, so constructing the factory resolves
     * nothing.
     */
    public ArticlePlaybackPresenterFactory(Provider<ArticleStore> articleRepository,
                                           Provider<ReaderEventSource> readerEvents,
                                           Provider<ArticlePlayer> playerController,
                                           Provider<PlayQueue> downloadController,
                                           Provider<SchedulersFacade2> schedulerProvider,
                                           Provider<FileStorageApi> paragraphFileChecker,
                                           Provider<ParagraphMediaLoader> mediaLoader,
                                           Provider<PlayerStateHolder> mediaSessionController,
                                           Provider<RatingPreferences> notificationController,
                                           Provider<PlayTypePrefs> connectivityMonitor,
                                           Provider<AlarmCountdownController> adController) {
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
     * Static counterpart of the constructor. All eleven parameters have distinct Provider types,
     * so passing them in the wrong order fails to compile instead of wiring the wrong dependency.
     */
    public static ArticlePlaybackPresenterFactory create(
            Provider<ArticleStore> articleRepository,
            Provider<ReaderEventSource> readerEvents,
            Provider<ArticlePlayer> playerController,
            Provider<PlayQueue> downloadController,
            Provider<SchedulersFacade2> schedulerProvider,
            Provider<FileStorageApi> paragraphFileChecker,
            Provider<ParagraphMediaLoader> mediaLoader,
            Provider<PlayerStateHolder> mediaSessionController,
            Provider<RatingPreferences> notificationController,
            Provider<PlayTypePrefs> connectivityMonitor,
            Provider<AlarmCountdownController> adController) {
        return new ArticlePlaybackPresenterFactory(
                articleRepository,
                readerEvents,
                playerController,
                downloadController,
                schedulerProvider,
                paragraphFileChecker,
                mediaLoader,
                mediaSessionController,
                notificationController,
                connectivityMonitor,
                adController);
    }

    /**
     * Resolves all eleven providers in declaration order and constructs the presenter. The new
     * presenter starts with an empty subscription container, so nothing is observed until
     * startObserving is called.
     */
    public static ArticlePlaybackPresenter provideInstance(Provider<ArticleStore> articleRepository,
                                                           Provider<ReaderEventSource> readerEvents,
                                                           Provider<ArticlePlayer> playerController,
                                                           Provider<PlayQueue> downloadController,
                                                           Provider<SchedulersFacade2> schedulerProvider,
                                                           Provider<FileStorageApi> paragraphFileChecker,
                                                           Provider<ParagraphMediaLoader> mediaLoader,
                                                           Provider<PlayerStateHolder> mediaSessionController,
                                                           Provider<RatingPreferences> notificationController,
                                                           Provider<PlayTypePrefs> connectivityMonitor,
                                                           Provider<AlarmCountdownController> adController) {
        return new ArticlePlaybackPresenter(
                articleRepository.get(),
                readerEvents.get(),
                playerController.get(),
                downloadController.get(),
                schedulerProvider.get(),
                paragraphFileChecker.get(),
                mediaLoader.get(),
                mediaSessionController.get(),
                notificationController.get(),
                connectivityMonitor.get(),
                adController.get());
    }

    /**
     * Delegates with the stored providers, building a new presenter on each call.
     */
    @Override
    public ArticlePlaybackPresenter get() {
        return provideInstance(
                articleRepository,
                readerEvents,
                playerController,
                downloadController,
                schedulerProvider,
                paragraphFileChecker,
                mediaLoader,
                mediaSessionController,
                notificationController,
                connectivityMonitor,
                adController);
    }
}
