package app.playback;

import rx.SchedulersFacade;

/**
 * Each get constructs a separate ArticleStore and pulls every provider once. Sharing a single
 * store must be arranged by whoever holds this factory.
 */
public final class ArticleStoreFactory implements jd.b_2<ArticleStore> {
    private final xe.a_2<ReaderEventSource> sourceProvider;
    private final xe.a_2<SchedulersFacade> schedulersProvider;
    private final xe.a_2<FileStorageApi> fileStorageProvider;

    public ArticleStoreFactory(xe.a_2<ReaderEventSource> sourceProvider, xe.a_2<SchedulersFacade> schedulersProvider, xe.a_2<FileStorageApi> fileStorageProvider) {
        this.sourceProvider = sourceProvider;
        this.schedulersProvider = schedulersProvider;
        this.fileStorageProvider = fileStorageProvider;
    }
    public static ArticleStoreFactory create(xe.a_2<ReaderEventSource> sourceProvider, xe.a_2<SchedulersFacade> schedulersProvider, xe.a_2<FileStorageApi> fileStorageProvider) {
        return new ArticleStoreFactory(sourceProvider, schedulersProvider, fileStorageProvider);
    }
    public static ArticleStore provideArticleStore(xe.a_2<ReaderEventSource> sourceProvider, xe.a_2<SchedulersFacade> schedulersProvider, xe.a_2<FileStorageApi> fileStorageProvider) {
        ReaderEventSource progressHelper = sourceProvider.get();
        SchedulersFacade rxHelper = schedulersProvider.get();
        FileStorageApi dbHelper = fileStorageProvider.get();

        // The arguments follow the constructor's order: event source, schedulers, file storage.
        // The parameter names there differ from what is passed.
        return new ArticleStore(progressHelper, rxHelper, dbHelper);
    }

    @Override
    public ArticleStore get() {
        return provideArticleStore(this.sourceProvider, this.schedulersProvider, this.fileStorageProvider);
    }
}
