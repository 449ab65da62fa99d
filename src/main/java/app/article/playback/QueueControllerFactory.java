/*
 * Dagger factory that builds a new QueueController each time get runs and resolves all six of its
 * dependencies from providers at that moment. The providers are passed in the constructor's order:
 * play queue, article downloader, schedulers, article store, file storage and player controls.
 */
package app.article.playback;

import app.download.ArticleDownloader;
import app.playback.ArticleStore;
import app.playback.FileStorageApi;
import app.player.PlayerControls;
import playqueue.PlayQueue;
import schedulers.SchedulersFacade2;

public final class QueueControllerFactory implements dagger.internal.Factory<QueueController> {
    /**
     * Supplies the PlayQueue whose change stream the controller subscribes to.
     */
    private final javax.inject.Provider<PlayQueue> actionSource;
    /**
     * Supplies the ArticleDownloader, which the controller disposes or subscribes as queue items
     * change.
     */
    private final javax.inject.Provider<ArticleDownloader> playerRepositoryProvider;
    /**
     * Supplies the SchedulersFacade2 that gives the controller its background and foreground
     * schedulers.
     */
    private final javax.inject.Provider<SchedulersFacade2> playbackProvider;
    /**
     * Supplies the ArticleStore that the controller uses to read articles and rewrite their
     * progress and completion flags.
     */
    private final javax.inject.Provider<ArticleStore> articleRepositoryProvider;
    /**
     * Supplies the FileStorageApi whose stored entries are compared against the queue.
     */
    private final javax.inject.Provider<FileStorageApi> queueStoreProvider;
    /**
     * Supplies the PlayerControls that load or clear the playing article.
     */
    private final javax.inject.Provider<PlayerControls> playerStateProvider;

    public QueueControllerFactory(javax.inject.Provider<PlayQueue> actionSource, javax.inject.Provider<ArticleDownloader> playerRepositoryProvider, javax.inject.Provider<SchedulersFacade2> playbackProvider, javax.inject.Provider<ArticleStore> articleRepositoryProvider, javax.inject.Provider<FileStorageApi> queueStoreProvider, javax.inject.Provider<PlayerControls> playerStateProvider) {
        this.actionSource = actionSource;
        this.playerRepositoryProvider = playerRepositoryProvider;
        this.playbackProvider = playbackProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.queueStoreProvider = queueStoreProvider;
        this.playerStateProvider = playerStateProvider;
    }

    @Override
    public QueueController get() {
        return provideQueueController(actionSource, playerRepositoryProvider, playbackProvider, articleRepositoryProvider, queueStoreProvider, playerStateProvider);
    }

    public static QueueControllerFactory create(javax.inject.Provider<PlayQueue> actionSource, javax.inject.Provider<ArticleDownloader> playerRepositoryProvider, javax.inject.Provider<SchedulersFacade2> playbackProvider, javax.inject.Provider<ArticleStore> articleRepositoryProvider, javax.inject.Provider<FileStorageApi> queueStoreProvider, javax.inject.Provider<PlayerControls> playerStateProvider) {
        return new QueueControllerFactory(actionSource, playerRepositoryProvider, playbackProvider, articleRepositoryProvider, queueStoreProvider, playerStateProvider);
    }

    /**
     * Static, so generated component code can build the controller without a factory instance.
     * Each provider's get is called once per build.
     */
    public static QueueController provideQueueController(javax.inject.Provider<PlayQueue> actionSource, javax.inject.Provider<ArticleDownloader> playerRepositoryProvider, javax.inject.Provider<SchedulersFacade2> playbackProvider, javax.inject.Provider<ArticleStore> articleRepositoryProvider, javax.inject.Provider<FileStorageApi> queueStoreProvider, javax.inject.Provider<PlayerControls> playerStateProvider) {
        return new QueueController(actionSource.get(), playerRepositoryProvider.get(), playbackProvider.get(), articleRepositoryProvider.get(), queueStoreProvider.get(), playerStateProvider.get());
    }
}
