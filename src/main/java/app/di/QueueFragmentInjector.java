package app.di;

import and.audm.queue_queue.viewmodel.QueueViewModelFactory;
import app.article.playback.PlayerServiceConnector;
import app.network2.UrlBuilder;
import app.queue.FieldInjector;
import app.queue.QueueFragment;
import app.time.DurationFormatterFactory;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import launch.CanLaunchNowPlaying;

/**
 * Injects QueueFragment, the queue page of the QUEUE tab, through its FieldInjector: the
 * QueueViewModelFactory over the app's PlayQueue, ArticleStore, DownloadGate and player state,
 * with the hosting MainActivity as its CanLaunchNowPlaying; Picasso, the PeriodFormatter, the
 * DescriptionTextMaker and the UrlBuilder of the rows' images.
 */
final class QueueFragmentInjector implements AndroidInjector.Factory<QueueFragment> {
  private final DaggerAppComponent app;

  QueueFragmentInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<QueueFragment> create(QueueFragment fragment) {
    return instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      FieldInjector.injectViewModelFactory(instance, new QueueViewModelFactory(
          app.schedulersFacadeProvider.get(), app.playQueueProvider.get(), app.articleStoreProvider.get(),
          app.downloadGateProvider.get(),
          new PlayerServiceConnector(instance.requireActivity(), app.schedulersFacadeProvider.get()),
          app.playerStateHolderProvider.get(), (CanLaunchNowPlaying) instance.requireActivity()));
      FieldInjector.injectHelper(instance, app.picassoProvider.get());
      FieldInjector.injectFormatter(instance, app.periodFormatterProvider.get());
      FieldInjector.injectNavigator(instance, DurationFormatterFactory.provide(app.periodFormatterProvider));
      FieldInjector.injectTracker(instance, app.articleStoreProvider.get());
      FieldInjector.injectPlayerController(instance, new UrlBuilder(app.assetsUrl()));
    };
  }
}
