package app.di;

import and.audm.queue_history.viewmodel.HistoryViewModelFactory;
import app.network2.UrlBuilder;
import app.synotro.ui.HistoryFragment;
import app.time.DurationFormatterFactory;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import launch.CanLaunchNowPlaying;

/**
 * Injects HistoryFragment, the history page of the QUEUE tab: Picasso and the
 * HistoryViewModelFactory over the app's HistoryFetcher, with the hosting MainActivity as its
 * CanLaunchNowPlaying.
 */
final class HistoryFragmentInjector implements AndroidInjector.Factory<HistoryFragment> {
  private final DaggerAppComponent app;

  HistoryFragmentInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<HistoryFragment> create(HistoryFragment fragment) {
    return instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      instance.picasso = app.picassoProvider.get();
      instance.viewModelFactory = new HistoryViewModelFactory(app.historyFetcherProvider.get(),
          (CanLaunchNowPlaying) instance.requireActivity(), app.articleStoreProvider.get(),
          DurationFormatterFactory.provide(app.periodFormatterProvider), new UrlBuilder(app.assetsUrl()));
    };
  }
}
