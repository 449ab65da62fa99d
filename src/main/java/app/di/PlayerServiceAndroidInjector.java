/*
 * Builds the whole player for one PlayerService each time the returned injector runs: a media
 * session, its connector, an ExoPlayer, a notification manager, a paragraph loader, an analytics
 * reporter and an ArticlePlayer, and then hands the service the objects built around that player.
 * The order of steps matters because each one uses the one before: the session feeds the
 * connector, the connector gets the player as it is built, and the session token goes into the
 * notification. The ArticlePlayer also serves as the PlayerControls given to the state holder,
 * queue controller, progress saver and noisy receiver, so all of them drive the same player.
 */
package app.di;

import and.audm.player_shared.PlayerService;
import android.support.v4.media.session.MediaSessionCompat;
import app.alarm.PlayTypePrefs;
import app.article.playback.ArticlePlaybackPresenter;
import app.article.playback.AudioBecomingNoisyReceiver;
import app.article.playback.PlayerNotificationProvider;
import app.article.playback.PlayerServiceInjector;
import app.article.playback.QueueController;
import app.config.BuildInfo;
import app.discover.di.AppProvidersModule;
import app.injection.PlaybackPrefs;
import app.player.ArticlePlayer;
import app.player.ParagraphMediaLoader;
import app.player.PlayerControls;
import app.ratingrequest.RatingPreferences;
import audiofocus.DebouncedAudioFocus;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import dagger.android.AndroidInjector;
import ixvonex.OfflinePlaybackReporter;
import ixvonex.OfflinePlayerAnalyticsUploaderInteractor;
import ixvonex.OnlinePlaybackReporter;
import ixvonex.PlayerAnalyticsReporterDelegater;
import ixvonex.PlayerAnalyticsTimer;
import playback.ListeningPositionCalculator;
import playback.MediaDescriptionProvider;
import playback.PlaybackProgressSaver;

/**
 * Injects PlayerService (see PlayerServiceMembersInjector): each service gets its own ExoPlayer,
 * media session, notification and ArticlePlayer, built with app.discover.di.AppProvidersModule,
 * and around that player the presenter, queue controller, headphones receiver, progress saver and
 * analytics, over the app-level queue, article store, player-state holder and downloader.
 */
final class PlayerServiceAndroidInjector extends PlayerServiceMembersInjector.PlayerServiceSubcomponentBuilder {
  /**
   * The component whose providers supply the shared collaborators and the application context.
   */
  private final DaggerAppComponent app;

  PlayerServiceAndroidInjector(DaggerAppComponent app) {
    this.app = app;
  }

  /**
   * Left empty because the injector from build() gets the service as its lambda argument, so
   * nothing has to be seeded first.
   */
  @Override
  public void seedInstance(PlayerService instance) {
  }

  @Override
  public AndroidInjector<PlayerService> build() {
    // Each inject call runs this whole body, so two services never share a player, session or
    // notification; only what the component's providers hand out can be shared.
    return instance -> {
      AppProvidersModule module = new AppProvidersModule();
      AppModule appModule = new AppModule();
      // One BuildInfo goes to both the analytics timer and the player.
      BuildInfo buildInfo = appModule.provideStoragePermission();
      MediaSessionCompat mediaSession = module.provideMediaSession(app.application);
      // The description provider becomes the connector's queue navigator and reads article and
      // player state for the session's queue.
      MediaSessionConnector connector = module.providePlayback(mediaSession, new MediaDescriptionProvider(
          mediaSession, app.articleStoreProvider.get(), app.playerStateHolderProvider.get()));
      // Building the player also sets it on the connector, so media session commands reach this
      // player; this is why the connector must exist first.
      SimpleExoPlayer exoPlayer = module.provideService(app.application, module.provideConfig(), connector);
      // The listener wraps the service itself, and the manager gets the session token once it is
      // built.
      PlayerNotificationManager notification = module.providePlayer(app.application,
          new PlayerNotificationProvider(app.application, app.articleStoreProvider.get(),
              app.playerStateHolderProvider.get(), appModule.provideNowPlayingIntent(app.application)),
          mediaSession, module.provideServiceCallback(instance));
      // Shared by the player and the presenter, so both load paragraphs from the same file storage
      // and article store.
      ParagraphMediaLoader loader = module.provideTracker(app.fileStorageProvider.get(), app.articleStoreProvider.get());
      // Combines an online reporter, an offline reporter, the connectivity detector and an
      // uploader of stored events; the same instance feeds the timer here and the service below.
      PlayerAnalyticsReporterDelegater reporter = new PlayerAnalyticsReporterDelegater(
          new OnlinePlaybackReporter(app.analyticsProvider.get()),
          new OfflinePlaybackReporter(app.schedulersFacadeProvider.get(), app.playbackEventStoreProvider.get()),
          app.connectivityDetectorProvider.get(),
          new OfflinePlayerAnalyticsUploaderInteractor(app.schedulersFacadeProvider.get(),
              app.playbackEventStoreProvider.get(),
              module.provideAnalyticsApi(app.retrofitBuilderProvider.get(), app.baseUrlProvider.get()),
              app.userSessionManagerProvider.get()));
      // Audio focus changes are debounced on the main thread scheduler, and the wake lock comes
      // from the system power manager.
      ArticlePlayer player = new ArticlePlayer(exoPlayer,
          new DebouncedAudioFocus(app.schedulersFacade2Provider.get().mainThread()), loader,
          new PlayerAnalyticsTimer(app.articleStoreProvider.get(), reporter, buildInfo,
              app.userSessionManagerProvider.get()),
          notification, buildInfo, mediaSession, new PlaybackPrefs(app.preferencesProvider.get()),
          appModule.provideWakeLock(appModule.providePowerManager(app.application)));
      PlayerControls controls = module.provideAnalyticsSink(player);
      PlayTypePrefs playType = new PlayTypePrefs(app.alarmPreferencesProvider.get());

      PlayerServiceInjector.injectPlayerStateHolder(instance, controls);
      PlayerServiceInjector.injectHeadsetHelper(instance, new ListeningPositionCalculator());
      PlayerServiceInjector.injectPlayerPresenter(instance, new ArticlePlaybackPresenter(
          app.articleStoreProvider.get(), app.readerEventSourceProvider.get(), player,
          app.playQueueProvider.get(), app.schedulersFacade2Provider.get(), app.fileStorageProvider.get(),
          loader, app.playerStateHolderProvider.get(), new RatingPreferences(app.application), playType,
          app.alarmCountdownControllerProvider.get()));
      PlayerServiceInjector.injectQueueController(instance, new QueueController(
          app.playQueueProvider.get(), app.articleDownloaderProvider.get(), app.schedulersFacade2Provider.get(),
          app.articleStoreProvider.get(), app.fileStorageProvider.get(), controls));
      // The service gets the analytics reporter built above through this method, the same object
      // the timer reports to.
      PlayerServiceInjector.injectMediaSession(instance, reporter);
      PlayerServiceInjector.injectNotificationHelper(instance, new PlaybackProgressSaver(
          controls, app.articleStoreProvider.get(), app.schedulersFacadeProvider.get()));
      PlayerServiceInjector.injectPlayerSessionHolder(instance,
          new AudioBecomingNoisyReceiver(controls, app.application));
    };
  }
}
