/*
 * Implements Dagger's Factory for HistoryViewModelFactory by keeping one Provider per constructor
 * argument and building a new HistoryViewModelFactory from them on each get() call. get() hands
 * the stored providers to provideInstance, which calls get() on each in constructor order and then
 * runs the constructor, so nothing is cached here. create() is the static way to build this
 * factory from providers. newHistoryViewModelFactory builds the target from values that are
 * already resolved, with no providers involved.
 */
package and.audm.queue_history.viewmodel;

import and.audm.queue_history.model.HistoryFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import launch.CanLaunchNowPlaying;

import app.network2.UrlBuilder;

import app.playback.ArticleStore;

import app.time.DescriptionTextMaker;

public final class HistoryViewModelFactory_Factory implements Factory<HistoryViewModelFactory> {
   private final Provider<HistoryFetcher> historyFetcherProvider;
   private final Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider;
   private final Provider<ArticleStore> articleCacheProvider;
   private final Provider<DescriptionTextMaker> descriptionTextMakerProvider;
   /**
    * Supplies the UrlBuilder argument; create() fills it from its urlBuilderProvider parameter, so
    * the two names refer to the same provider.
    */
   private final Provider<UrlBuilder> transformutilNewGeturlProvider;

   public HistoryViewModelFactory_Factory(Provider<HistoryFetcher> historyFetcherProvider, Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider, Provider<ArticleStore> articleCacheProvider, Provider<DescriptionTextMaker> descriptionTextMakerProvider, Provider<UrlBuilder> transformutilNewGeturlProvider) {
      this.historyFetcherProvider = historyFetcherProvider;
      this.canLaunchNowPlayingProvider = canLaunchNowPlayingProvider;
      this.articleCacheProvider = articleCacheProvider;
      this.descriptionTextMakerProvider = descriptionTextMakerProvider;
      this.transformutilNewGeturlProvider = transformutilNewGeturlProvider;
   }

   public static HistoryViewModelFactory_Factory create(Provider<HistoryFetcher> historyFetcherProvider, Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider, Provider<ArticleStore> articleCacheProvider, Provider<DescriptionTextMaker> descriptionTextMakerProvider, Provider<UrlBuilder> urlBuilderProvider) {
      return new HistoryViewModelFactory_Factory(historyFetcherProvider, canLaunchNowPlayingProvider, articleCacheProvider, descriptionTextMakerProvider, urlBuilderProvider);
   }

   /**
    * Takes ready instances in the same order as the constructor, which suits callers that already
    * hold each dependency.
    */
   public static HistoryViewModelFactory newHistoryViewModelFactory(HistoryFetcher fetcher, CanLaunchNowPlaying canLaunchNowPlaying, ArticleStore articleCache, DescriptionTextMaker descriptionTextMaker, UrlBuilder urlBuilder) {
      return new HistoryViewModelFactory(fetcher, canLaunchNowPlaying, articleCache, descriptionTextMaker, urlBuilder);
   }

   public static HistoryViewModelFactory provideInstance(Provider<HistoryFetcher> historyFetcherProvider, Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider, Provider<ArticleStore> articleCacheProvider, Provider<DescriptionTextMaker> descriptionTextMakerProvider, Provider<UrlBuilder> urlBuilderProvider) {
      // Providers are read in argument order: fetcher, launcher, article store, description maker,
      // URL builder. Whether each get() returns a new or shared object depends on how that
      // provider is bound.
      return new HistoryViewModelFactory(historyFetcherProvider.get(), canLaunchNowPlayingProvider.get(), articleCacheProvider.get(), descriptionTextMakerProvider.get(), urlBuilderProvider.get());
   }

   @Override
   public HistoryViewModelFactory get() {
      // Each call builds a fresh HistoryViewModelFactory, so two get() calls give two separate
      // instances.
      return provideInstance(this.historyFetcherProvider, this.canLaunchNowPlayingProvider, this.articleCacheProvider, this.descriptionTextMakerProvider, this.transformutilNewGeturlProvider);
   }
}
