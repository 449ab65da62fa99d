/*
 * Implements Dagger's Factory for HistoryViewModel by storing five providers and building a new
 * HistoryViewModel from them on each get(). get() delegates to provideInstance, which resolves
 * each provider once, in constructor order, and then constructs the view model. create() wraps a
 * set of providers in a new factory. newHistoryViewModel skips the providers and takes ready
 * values.
 */
package and.audm.queue_history.viewmodel;

import and.audm.queue_history.model.HistoryFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import launch.CanLaunchNowPlaying;

import app.network2.UrlBuilder;

import app.playback.ArticleStore;

import app.time.DescriptionTextMaker;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
   private final Provider<HistoryFetcher> historyFetcherProvider;
   private final Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider;
   private final Provider<ArticleStore> articleCacheProvider;
   private final Provider<DescriptionTextMaker> descriptionTextMakerProvider;
   /**
    * Holds the UrlBuilder provider; create() passes its urlBuilderProvider parameter into this
    * slot.
    */
   private final Provider<UrlBuilder> transformutilNewGeturlProvider;

   public HistoryViewModel_Factory(Provider<HistoryFetcher> historyFetcherProvider, Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider, Provider<ArticleStore> articleCacheProvider, Provider<DescriptionTextMaker> descriptionTextMakerProvider, Provider<UrlBuilder> transformutilNewGeturlProvider) {
      this.historyFetcherProvider = historyFetcherProvider;
      this.canLaunchNowPlayingProvider = canLaunchNowPlayingProvider;
      this.articleCacheProvider = articleCacheProvider;
      this.descriptionTextMakerProvider = descriptionTextMakerProvider;
      this.transformutilNewGeturlProvider = transformutilNewGeturlProvider;
   }

   public static HistoryViewModel_Factory create(Provider<HistoryFetcher> historyFetcherProvider, Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider, Provider<ArticleStore> articleCacheProvider, Provider<DescriptionTextMaker> descriptionTextMakerProvider, Provider<UrlBuilder> urlBuilderProvider) {
      return new HistoryViewModel_Factory(historyFetcherProvider, canLaunchNowPlayingProvider, articleCacheProvider, descriptionTextMakerProvider, urlBuilderProvider);
   }

   public static HistoryViewModel newHistoryViewModel(HistoryFetcher fetcher, CanLaunchNowPlaying canLaunchNowPlaying, ArticleStore articleCache, DescriptionTextMaker descriptionTextMaker, UrlBuilder urlBuilder) {
      return new HistoryViewModel(fetcher, canLaunchNowPlaying, articleCache, descriptionTextMaker, urlBuilder);
   }

   public static HistoryViewModel provideInstance(Provider<HistoryFetcher> historyFetcherProvider, Provider<CanLaunchNowPlaying> canLaunchNowPlayingProvider, Provider<ArticleStore> articleCacheProvider, Provider<DescriptionTextMaker> descriptionTextMakerProvider, Provider<UrlBuilder> urlBuilderProvider) {
      // All five providers are resolved before the constructor runs, so a provider that throws
      // stops the build and no view model is made.
      return new HistoryViewModel(historyFetcherProvider.get(), canLaunchNowPlayingProvider.get(), articleCacheProvider.get(), descriptionTextMakerProvider.get(), urlBuilderProvider.get());
   }

   @Override
   public HistoryViewModel get() {
      // Nothing is cached, so each get() returns a distinct HistoryViewModel.
      return provideInstance(this.historyFetcherProvider, this.canLaunchNowPlayingProvider, this.articleCacheProvider, this.descriptionTextMakerProvider, this.transformutilNewGeturlProvider);
   }
}
