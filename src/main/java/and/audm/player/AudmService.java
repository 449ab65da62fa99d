/*
 * Android service whose binding drives the player: when bound it starts the injected playback,
 * media session, audio focus, cache, preference, timer, wake lock, analytics and media button
 * helpers, and on unbind it stops them. It also passes shared preference changes to the preference
 * handler. It follows the player notification too, entering the foreground when the notification
 * starts and leaving it when the notification is cancelled. Because onUnbind returns true, later
 * binds arrive through onRebind, which reruns the full start sequence, so each helper's start must
 * work again after stop.
 */
package and.audm.player;

import and.audm.global.article_model.ArticleCache;
import and.audm.player.analytics.PlayerAnalytics;
import and.audm.player.control.AudioFocusHandler;
import and.audm.player.control.MediaButtonHandler;
import and.audm.player.playback.PlaybackController;
import and.audm.player.playback.PlayerConfig;

import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import dagger.android.DaggerService;

import javax.inject.Inject;

import shared.core.media.player.MediaSessionHolder;
import shared.core.media.player.PlayerMediaController;
import shared.core.media.player.session.AudioSessionHandler;
import shared.core.media.player.store.DownloadStore;
import shared.core.media.player.store.QueueStore;
import shared.core.media.settings.prefs.PreferenceHandler;
import shared.core.service.helpers.TimerControl;
import shared.core.service.helpers.WakeLockManager;

public class AudmService extends DaggerService implements SharedPreferences.OnSharedPreferenceChangeListener, PlayerNotificationManager.NotificationListener {

  @Inject
  PlayerConfig playbackConfig;
  @Inject
  PlaybackController playbackController;
  @Inject
  MediaSessionHolder mediaSession;
  @Inject
  AudioFocusHandler audioFocusHandler;
  @Inject
  MediaButtonHandler mediaButtonHandler;
  @Inject
  ArticleCache cacheConnection;
  @Inject
  QueueStore queueStore;
  @Inject
  DownloadStore downloadStore;
  @Inject
  PreferenceHandler preferenceHandler;
  @Inject
  TimerControl timerControl;
  @Inject
  WakeLockManager wakeLockManager;
  @Inject
  AudioSessionHandler audioSession;
  @Inject
  PlayerAnalytics analyticsTracker;
  @Inject
  PlayerNotificationManager playerControlView;
  @Inject
  PlayerMediaController mediaController;

  private int startCount = 0;

  @Override
  public void onNotificationCancelled(int notificationId) {
    // Leaves the foreground and removes the notification.
    stopForeground(true);
  }

  @Override
  public void onNotificationStarted(int notificationId, Notification notification) {
    // On API 26 and above the service is first started as a foreground service, so it runs as a
    // started service, and not only a bound one, when startForeground promotes it.
    if (Build.VERSION.SDK_INT >= 26) {
      Intent service = new Intent(this, AudmService.class);
      this.startForegroundService(service);
    }
    startForeground(notificationId, notification);
  }

  @Override
  public IBinder onBind(Intent intent) {

    // onUnbind stops these in almost the same order, except that the audio session is stopped
    // before the cache is unbound.
    mediaController.start();
    audioFocusHandler.start(playbackConfig);
    playbackController.start();
    mediaSession.start();
    cacheConnection.bind();
    audioSession.start();

    // Pairs with unregisterListener in onUnbind, so preference changes stop reaching this service
    // once it is unbound.
    preferenceHandler.registerListener(this);
    preferenceHandler.start();

    timerControl.start();
    wakeLockManager.start();
    analyticsTracker.start();
    mediaButtonHandler.start();
    playerControlView.setNotificationListener(this);

    // Returns no IBinder; binding serves only to run the start sequence above.
    return null;
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    preferenceHandler.handlePreferenceChange(key);
  }

  @Override
  public boolean onUnbind(Intent intent) {
    m.a.b_2.a("in onUnbind");

    mediaController.stop();
    audioFocusHandler.stop();
    playbackController.stop();
    mediaSession.stop();
    audioSession.stop();
    cacheConnection.unbind();
    preferenceHandler.unregisterListener(this);
    timerControl.stop();
    wakeLockManager.stop();
    analyticsTracker.stop();
    mediaButtonHandler.stop();

    return true;
  }

  @Override
  public void onRebind(Intent intent) {
    onBind(intent);
  }
}
