package app.article.playback;

import app.download.ArticleDownloader;
import app.playback.ArticleStore;
import app.playback.FileStorageApi;
import app.player.PlayerControls;
import playqueue.PlayQueue;
import schedulers.SchedulersFacade2;

/**
 * Builds a new QueueController on every get(), not a shared one.
 */
public final class QueueControllerFactory implements jd.b_2<QueueController> {
    private final xe.a_2<PlayQueue> actionSource;
    private final xe.a_2<ArticleDownloader> playerRepositoryProvider;
    private final xe.a_2<SchedulersFacade2> playbackProvider;
    private final xe.a_2<ArticleStore> articleRepositoryProvider;
    private final xe.a_2<FileStorageApi> queueStoreProvider;
    private final xe.a_2<PlayerControls> playerStateProvider;

    public QueueControllerFactory(xe.a_2<PlayQueue> actionSource, xe.a_2<ArticleDownloader> playerRepositoryProvider, xe.a_2<SchedulersFacade2> playbackProvider, xe.a_2<ArticleStore> articleRepositoryProvider, xe.a_2<FileStorageApi> queueStoreProvider, xe.a_2<PlayerControls> playerStateProvider) {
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

    /**
     * Only stores the providers. None of them is resolved until get() is called.
     */
    public static QueueControllerFactory create(xe.a_2<PlayQueue> actionSource, xe.a_2<ArticleDownloader> playerRepositoryProvider, xe.a_2<SchedulersFacade2> playbackProvider, xe.a_2<ArticleStore> articleRepositoryProvider, xe.a_2<FileStorageApi> queueStoreProvider, xe.a_2<PlayerControls> playerStateProvider) {
        return new QueueControllerFactory(actionSource, playerRepositoryProvider, playbackProvider, articleRepositoryProvider, queueStoreProvider, playerStateProvider);
    }

    /**
     * Calls get() on all six providers each time, so whether collaborators are shared depends on
     * the providers. The types are all distinct, so the compiler catches any swapped argument.
     */
    public static QueueController provideQueueController(xe.a_2<PlayQueue> actionSource, xe.a_2<ArticleDownloader> playerRepositoryProvider, xe.a_2<SchedulersFacade2> playbackProvider, xe.a_2<ArticleStore> articleRepositoryProvider, xe.a_2<FileStorageApi> queueStoreProvider, xe.a_2<PlayerControls> playerStateProvider) {
        return new QueueController(actionSource.get(), playerRepositoryProvider.get(), playbackProvider.get(), articleRepositoryProvider.get(), queueStoreProvider.get(), playerStateProvider.get());
    }
}
