/*
 * Returns, for each NowPlayingActivity, an injector that sets the Dagger Android injector, the
 * article cache, the image loader and a NowPlayingViewModelFactory. NowPlayingActivityModule
 * adapts the activity once, and that adapted Activity backs the queue, controls and player
 * presenters, the player connector and the rating request manager.
 */
package app.di;

import and.audm.nowplaying.view.NowPlayingActivity;
import and.audm.nowplaying.viewmodel.NowPlayingViewInteractor_Factory;
import and.audm.nowplaying.viewmodel.NowPlayingViewModelFactory;
import android.app.Activity;
import app.activity.modules.NowPlayingActivityModule;
import app.analytics.di.SegmentAnalyticsReporter;
import app.article.playback.PlayerServiceConnector;
import app.article.playback.PlayerSpeedController;
import app.injection.PlaybackPrefs;
import app.ratingrequest.RatingPreferences;
import app.ratingrequest.RatingRequestManager;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * Injects NowPlayingActivity (see NowPlayingActivityMembersInjector): its NowPlayingViewModelFactory,
 * from the app-level singletons and app.activity.modules.NowPlayingActivityModule, which binds the
 * activity as the view model's StartModeProvider, CanShowAlarm and CanFinish; and the article
 * cache and image loader it shows the article with.
 */
final class NowPlayingActivityInjector implements AndroidInjector.Factory<NowPlayingActivity> {
  private final DaggerAppComponent app;

  NowPlayingActivityInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<NowPlayingActivity> create(NowPlayingActivity activity) {
    return instance -> {
      NowPlayingActivityModule module = new NowPlayingActivityModule();
      // Every activity-bound part below takes this one value rather than the raw instance.
      Activity bound = module.provideActivity(instance);
      PlaybackPrefs playbackPrefs = new PlaybackPrefs(app.preferencesProvider.get());
      // One connector is handed both to the factory and to PlayerSpeedController; no bind call is
      // made here.
      PlayerServiceConnector player = new PlayerServiceConnector(bound, app.schedulersFacadeProvider.get());
      AppModule appModule = new AppModule();
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      // The article store fills this field and is also passed separately to the view model
      // factory.
      instance.articleCache = app.articleStoreProvider.get();
      instance.imageLoader = app.picassoProvider.get();
      // The interactor comes from its generated factory's create().get(), and analytics build
      // their BuildInfo from AppModule.provideStoragePermission, as the other injectors do.
      instance.viewModelFactory = new NowPlayingViewModelFactory(
          NowPlayingViewInteractor_Factory.create().get(), app.schedulersFacadeProvider.get(),
          app.articleStoreProvider.get(), app.downloadGateProvider.get(),
          app.connectivityDetectorProvider.get(), module.provideQueuePresenter(bound),
          module.provideControlsPresenter(bound), module.providePlayerPresenter(bound),
          new SegmentAnalyticsReporter(app.analyticsProvider.get(), appModule.provideStoragePermission()),
          player, app.playerStateHolderProvider.get(), new PlayerSpeedController(player, playbackPrefs),
          new RatingRequestManager(new RatingPreferences(app.application), bound),
          app.alarmCountdownControllerProvider.get());
    };
  }
}
