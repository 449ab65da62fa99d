/*
 * Returns, for each MainActivity, an injector that sets its Dagger Android injector and a
 * MainViewModelFactory assembled on each call. One MainModule adapts the activity to the roles the
 * factory's parts need. One PlaybackPrefs and one PlayerServiceConnector are shared between parts,
 * and each Retrofit service is built from a new builder over the base URL. No bind call is made
 * here; the connector is only handed to the factory and the speed controller.
 */
package app.di;

import and.audm.filters.network.FilterCategoriesApi;
import and.audm.iam.model.IamApi;
import and.audm.iam.model.LifecycleObservingIamApiGetUnread;
import and.audm.iam.model.TimestampModalDataSource;
import and.audm.main.view.MainActivity;
import and.audm.main.viewmodel.MainViewModelFactory;
import and.audm.request_rating.model.network.ReportRatingsApiPerformer;
import and.audm.request_rating.model.storage.FeedbackReporter;
import and.audm.request_rating.model.storage.FeedbackSp;
import app.analytics.di.SegmentAnalyticsReporter;
import app.article.playback.PlayerServiceConnector;
import app.article.playback.PlayerSpeedController;
import app.di.home.CookieRefreshTimer;
import app.di.home.StorageWarningController;
import app.di.main.MainModule;
import app.filters.load.FilterCategoriesHandler;
import app.filters.load.TriggerRelay;
import app.injection.LowDiskChecker;
import app.injection.PlaybackPrefs;
import app.injection.StorageStats;
import app.network2.TransformUtil;
import app.network2.UrlBuilder;
import app.playlist.PlaylistRefresher;
import app.playlist.PlaylistRepository;
import app.playlist.data.DiskPlaylistCache;
import app.ratingrequest.RatingPreferences;
import app.ratingrequest.RatingRequestManager;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * Injects MainActivity (see MainActivityMembersInjector): its MainViewModelFactory, from the
 * app-level singletons and app.di.main.MainModule, which binds the activity as its
 * LifecycleOwner, BooleanRequester, CanLaunchIam and the rest.
 */
final class MainActivityInjector implements AndroidInjector.Factory<MainActivity> {
  private final DaggerAppComponent app;

  MainActivityInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<MainActivity> create(MainActivity activity) {
    return instance -> {
      MainModule module = new MainModule();
      // Shared by StorageWarningController, the shared-preferences store the module wraps around
      // it, and PlayerSpeedController, so all three work over the same PlaybackPrefs object.
      PlaybackPrefs playbackPrefs = new PlaybackPrefs(app.preferencesProvider.get());
      // The same connector goes to the factory directly and inside PlayerSpeedController, so both
      // use one connection object.
      PlayerServiceConnector player = new PlayerServiceConnector(module.provideActivity(instance),
          app.schedulersFacadeProvider.get());
      // Fetched once and used only by FilterCategoriesHandler.
      app.filter.repo.FilterRepository filters = app.filterRepositoryProvider.get();
      // The Dagger Android injector is set before the view model factory field.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      // Filter categories come from their own FilterCategoriesApi client driven by a TriggerRelay,
      // and playlists from disk and memory caches plus the user-data API. A LowDiskChecker
      // measures the app's files directory for the storage warning. Rating feedback is sent
      // through the report-ratings API. Unread in-app messages are fetched by a
      // LifecycleObservingIamApiGetUnread tied to the activity as LifecycleOwner, over a separate
      // IamApi client, with modal timestamps kept on the application context.
      instance.mainViewModelFactory = new MainViewModelFactory(app.schedulersFacadeProvider.get(),
          app.connectivityDetectorProvider.get(),
          new FilterCategoriesHandler(app.schedulersFacadeProvider.get(),
              app.retrofitBuilderProvider.get().baseUrl(app.baseUrlProvider.get()).build()
                  .create(FilterCategoriesApi.class),
              new TriggerRelay(), filters, app.userSessionManagerProvider.get(),
              new UrlBuilder(app.baseUrlProvider.get())),
          new PlaylistRepository(app.schedulersFacadeProvider.get(),
              new DiskPlaylistCache(app.articleCacheDataSourceProvider.get()),
              app.memoryPlaylistCacheProvider.get(), app.timestampTrackerProvider.get(),
              app.networkModule.provideUserDataApi(app.retrofitBuilderProvider.get(),
                  app.baseUrlProvider.get(), app.okHttpClientBuilderProvider.get()),
              app.userSessionManagerProvider.get(), app.playlistLoadedStateProvider.get(),
              new TransformUtil()),
          new PlaylistRefresher(app.playlistLoadedStateProvider.get(), app.diskCacheUpdaterProvider.get(),
              app.consentPresenterProvider.get(), app.timestampTrackerProvider.get()),
          new StorageWarningController(app.playQueueProvider.get(), app.schedulersFacadeProvider.get(),
              new LowDiskChecker(new StorageStats(app.application.getFilesDir().getAbsolutePath())),
              module.provideBooleanRequester(instance), playbackPrefs,
              module.provideSharedPrefsStore(playbackPrefs)),
          new SegmentAnalyticsReporter(app.analyticsProvider.get(), new AppModule().provideStoragePermission()),
          player, app.playerStateHolderProvider.get(), new PlayerSpeedController(player, playbackPrefs),
          new RatingRequestManager(new RatingPreferences(app.application), module.provideActivity(instance)),
          new FeedbackReporter(new FeedbackSp(app.application), new ReportRatingsApiPerformer(
              app.networkModule.provideReportRatingsApi(app.retrofitBuilderProvider.get(),
                  app.baseUrlProvider.get(), app.okHttpClientBuilderProvider.get()),
              app.userSessionManagerProvider.get(), app.schedulersFacadeProvider.get())),
          app.playQueueProvider.get(), app.alarmCountdownControllerProvider.get(),
          new CookieRefreshTimer(app.cookieFetcherProvider.get()),
          new LifecycleObservingIamApiGetUnread(module.provideLifecycleOwner(instance),
              app.retrofitBuilderProvider.get().baseUrl(app.baseUrlProvider.get()).build()
                  .create(IamApi.class),
              app.userSessionManagerProvider.get(), module.provideCanLaunchIam(instance),
              app.schedulersFacadeProvider.get(), new TimestampModalDataSource(app.application)));
    };
  }
}
