/*
 * Dagger factory that holds one Provider for each ArticlePlayer dependency and, on each get(),
 * pulls one value from every provider to build a new ArticlePlayer. The constructor, create and
 * newInstance all take the providers in the order of ArticlePlayer's constructor: ExoPlayer, audio
 * focus, loader, analytics timer, notification manager, build info, media session, playback prefs
 * and wake lock.
 */
package app.player;

import android.os.PowerManager;
import android.support.v4.media.session.MediaSessionCompat;

import audiofocus.DebouncedAudioFocus;

import app.config.BuildInfo;

import ixvonex.PlayerAnalyticsTimer;

import app.injection.PlaybackPrefs;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class ArticlePlayerFactory implements dagger.internal.Factory<ArticlePlayer> {
    private final javax.inject.Provider<DebouncedAudioFocus> audioFocusProvider;
    private final javax.inject.Provider<PlayerAnalyticsTimer> analyticsProvider;
    private final javax.inject.Provider<SimpleExoPlayer> exoPlayerProvider;
    /**
     * Supplies the PlaybackPrefs in which ArticlePlayer stores the chosen playback rate as text.
     */
    private final javax.inject.Provider<PlaybackPrefs> loggerProvider;
    private final javax.inject.Provider<ParagraphMediaLoader> loaderProvider;
    private final javax.inject.Provider<MediaSessionCompat> mediaSessionProvider;
    /**
     * Supplies the notification manager that ArticlePlayer attaches when playback starts and
     * detaches when it clears or seeks past the end.
     */
    private final javax.inject.Provider<com.google.android.exoplayer2.ui.PlayerNotificationManager> queueProvider;
    private final javax.inject.Provider<PowerManager.WakeLock> wakeLockProvider;
    /**
     * Supplies BuildInfo, whose debug flag ArticlePlayer passes to nextSpeed when cycling the
     * speed.
     */
    private final javax.inject.Provider<BuildInfo> speedProvider;

    public ArticlePlayerFactory(javax.inject.Provider<SimpleExoPlayer> exoPlayerProvider, javax.inject.Provider<DebouncedAudioFocus> audioFocusProvider, javax.inject.Provider<ParagraphMediaLoader> loaderProvider, javax.inject.Provider<PlayerAnalyticsTimer> analyticsProvider, javax.inject.Provider<com.google.android.exoplayer2.ui.PlayerNotificationManager> queueProvider, javax.inject.Provider<BuildInfo> speedProvider, javax.inject.Provider<MediaSessionCompat> mediaSessionProvider, javax.inject.Provider<PlaybackPrefs> loggerProvider, javax.inject.Provider<PowerManager.WakeLock> wakeLockProvider) {
        this.exoPlayerProvider = exoPlayerProvider;
        this.audioFocusProvider = audioFocusProvider;
        this.loaderProvider = loaderProvider;
        this.analyticsProvider = analyticsProvider;
        this.queueProvider = queueProvider;
        this.speedProvider = speedProvider;
        this.mediaSessionProvider = mediaSessionProvider;
        this.loggerProvider = loggerProvider;
        this.wakeLockProvider = wakeLockProvider;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static ArticlePlayerFactory create(javax.inject.Provider<SimpleExoPlayer> exoPlayerProvider, javax.inject.Provider<DebouncedAudioFocus> audioFocusProvider, javax.inject.Provider<ParagraphMediaLoader> loaderProvider, javax.inject.Provider<PlayerAnalyticsTimer> analyticsProvider, javax.inject.Provider<com.google.android.exoplayer2.ui.PlayerNotificationManager> queueProvider, javax.inject.Provider<BuildInfo> speedProvider, javax.inject.Provider<MediaSessionCompat> mediaSessionProvider, javax.inject.Provider<PlaybackPrefs> loggerProvider, javax.inject.Provider<PowerManager.WakeLock> wakeLockProvider) {
        ArticlePlayerFactory articlePlayerFactory = new ArticlePlayerFactory(exoPlayerProvider, audioFocusProvider, loaderProvider, analyticsProvider, queueProvider, speedProvider, mediaSessionProvider, loggerProvider, wakeLockProvider);
        return articlePlayerFactory;
    }

    /**
     * Calls get() once on each provider, so the player receives whatever each provider returns at
     * that moment; nothing is cached here.
     */
    public static ArticlePlayer newInstance(javax.inject.Provider<SimpleExoPlayer> exoPlayerProvider, javax.inject.Provider<DebouncedAudioFocus> audioFocusProvider, javax.inject.Provider<ParagraphMediaLoader> loaderProvider, javax.inject.Provider<PlayerAnalyticsTimer> analyticsProvider, javax.inject.Provider<com.google.android.exoplayer2.ui.PlayerNotificationManager> queueProvider, javax.inject.Provider<BuildInfo> speedProvider, javax.inject.Provider<MediaSessionCompat> mediaSessionProvider, javax.inject.Provider<PlaybackPrefs> loggerProvider, javax.inject.Provider<PowerManager.WakeLock> wakeLockProvider) {
        ArticlePlayer articlePlayer = new ArticlePlayer(exoPlayerProvider.get(), audioFocusProvider.get(), loaderProvider.get(), analyticsProvider.get(), queueProvider.get(), speedProvider.get(), mediaSessionProvider.get(), loggerProvider.get(), wakeLockProvider.get());
        return articlePlayer;
    }

    @Override
    public ArticlePlayer get() {
        // Every call builds a separate ArticlePlayer, and each one registers its own listener on
        // the ExoPlayer it receives.
        return newInstance(this.exoPlayerProvider, this.audioFocusProvider, this.loaderProvider, this.analyticsProvider, this.queueProvider, this.speedProvider, this.mediaSessionProvider, this.loggerProvider, this.wakeLockProvider);
    }
}
