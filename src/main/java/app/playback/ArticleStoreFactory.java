/*
 * Creates an ArticleStore for the dependency graph from three providers: the reader event source,
 * the scheduler facade and the file storage check. get calls provideArticleStore, which resolves
 * each provider once, in that order, and passes the results to the ArticleStore constructor.
 */
package app.playback;

import schedulers.SchedulersFacade;

public final class ArticleStoreFactory implements dagger.internal.Factory<ArticleStore> {
    private final javax.inject.Provider<ReaderEventSource> sourceProvider;
    private final javax.inject.Provider<SchedulersFacade> schedulersProvider;
    private final javax.inject.Provider<FileStorageApi> fileStorageProvider;

    public ArticleStoreFactory(javax.inject.Provider<ReaderEventSource> sourceProvider, javax.inject.Provider<SchedulersFacade> schedulersProvider, javax.inject.Provider<FileStorageApi> fileStorageProvider) {
        this.sourceProvider = sourceProvider;
        this.schedulersProvider = schedulersProvider;
        this.fileStorageProvider = fileStorageProvider;
    }
    public static ArticleStoreFactory create(javax.inject.Provider<ReaderEventSource> sourceProvider, javax.inject.Provider<SchedulersFacade> schedulersProvider, javax.inject.Provider<FileStorageApi> fileStorageProvider) {
        return new ArticleStoreFactory(sourceProvider, schedulersProvider, fileStorageProvider);
    }
    /**
     * Each call builds a new ArticleStore with its own empty map, streams and subscription set.
     * This factory does no caching itself, so two get calls yield two independent stores.
     */
    public static ArticleStore provideArticleStore(javax.inject.Provider<ReaderEventSource> sourceProvider, javax.inject.Provider<SchedulersFacade> schedulersProvider, javax.inject.Provider<FileStorageApi> fileStorageProvider) {
        ReaderEventSource progressHelper = sourceProvider.get();
        SchedulersFacade rxHelper = schedulersProvider.get();
        FileStorageApi dbHelper = fileStorageProvider.get();

        return new ArticleStore(progressHelper, rxHelper, dbHelper);
    }

    @Override
    public ArticleStore get() {
        return provideArticleStore(this.sourceProvider, this.schedulersProvider, this.fileStorageProvider);
    }
}
