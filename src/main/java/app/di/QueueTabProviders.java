/*
 * Builds a HistoryFetcher from the component's providers: one Retrofit service for the history
 * endpoint, another for piecemeal Discover calls, and a Discover article loader backed by the
 * publication lists database. Every call builds new API objects and a new database object; only
 * the provider values are reused.
 */
package app.di;

import and.audm.discover.model.DiscoverApi_Piecemeal;
import and.audm.libs_discover.model.DiscoverApiInteractor;
import and.audm.libs_discover.model.DiscoverApiModule;
import and.audm.queue_history.model.HistoryApi;
import and.audm.queue_history.model.HistoryFetcher;
import app.discover.DiscoverArticleLoader;
import app.discover.DiscoverDetailsInteractor;
import app.discover.PublicationListsInteractor;
import app.network2.TransformUtil;
import app.network2.UrlBuilder;
import app.time.DurationFormatterFactory;
import retrofit2.Retrofit;

/**
 * Builds the QUEUE tab's app-level objects for DaggerAppComponent: the HistoryFetcher over the
 * history endpoint, the article cache and the article loader of Discover (its paragraphs, details
 * and publication lists, kept in the publication lists database of app.di2.AppModule).
 */
final class QueueTabProviders {
  /**
   * Only the static factory is used, so no instances are made.
   */
  private QueueTabProviders() {
  }

  static HistoryFetcher historyFetcher(DaggerAppComponent app) {
    Retrofit.Builder retrofit = app.retrofitBuilderProvider.get();
    String baseUrl = app.baseUrlProvider.get();
    // The history service uses a client built from the OkHttp builder provider, while the
    // piecemeal and Discover backends below are built without setting a client.
    HistoryApi historyApi = retrofit.baseUrl(baseUrl)
        .client(app.okHttpClientBuilderProvider.get().build()).build().create(HistoryApi.class);
    DiscoverApi_Piecemeal piecemeal = app.retrofitBuilderProvider.get().baseUrl(baseUrl).build()
        .create(DiscoverApi_Piecemeal.class);
    // Named in full because app.di has an AppModule of its own.
    app.di2.AppModule publications = new app.di2.AppModule();
    // The piecemeal API is passed twice: once to the publication lists interactor and once
    // directly to the details interactor.
    DiscoverArticleLoader loader = new DiscoverArticleLoader(new TransformUtil(),
        new DiscoverApiInteractor(new DiscoverApiModule().provideDiscoverApiBackend(
            app.retrofitBuilderProvider.get(), baseUrl)),
        new DiscoverDetailsInteractor(new PublicationListsInteractor(piecemeal,
            publications.providePublicationRepository(publications.provideDao(
                publications.provideDatabase(app.application, publications.provideString())))),
            piecemeal));
    return new HistoryFetcher(historyApi, app.userSessionManagerProvider.get(),
        app.articleStoreProvider.get(), app.schedulersFacadeProvider.get(),
        DurationFormatterFactory.provide(app.periodFormatterProvider),
        app.articleCacheDataSourceProvider.get(), loader, new UrlBuilder(app.assetsUrl()));
  }
}
