package app.player;

import android.os.PowerManager;
import android.support.v4.media.session.MediaSessionCompat;

import audiofocus.DebouncedAudioFocus;

import app.config.BuildInfo;

import ixvonex.PlayerAnalyticsTimer;

import app.injection.PlaybackPrefs;

import t7.y1_2;

/**
 * Each get() builds a new ArticlePlayer, resolving every provider at that moment.
 */
public final class ArticlePlayerFactory implements jd.b_2<ArticlePlayer> {
    private final xe.a_2<DebouncedAudioFocus> audioFocusProvider;
    private final xe.a_2<PlayerAnalyticsTimer> analyticsProvider;
    private final xe.a_2<y1_2> exoPlayerProvider;
    private final xe.a_2<PlaybackPrefs> loggerProvider;
    private final xe.a_2<ParagraphMediaLoader> loaderProvider;
    private final xe.a_2<MediaSessionCompat> mediaSessionProvider;
    private final xe.a_2<m9.e_2> queueProvider;
    private final xe.a_2<PowerManager.WakeLock> wakeLockProvider;
    private final xe.a_2<BuildInfo> speedProvider;

    /**
     * speedProvider supplies the BuildInfo that ArticlePlayer uses for nextSpeed; parameter order
     * matches ArticlePlayer's constructor.
     */
    public ArticlePlayerFactory(xe.a_2<y1_2> exoPlayerProvider, xe.a_2<DebouncedAudioFocus> audioFocusProvider, xe.a_2<ParagraphMediaLoader> loaderProvider, xe.a_2<PlayerAnalyticsTimer> analyticsProvider, xe.a_2<m9.e_2> queueProvider, xe.a_2<BuildInfo> speedProvider, xe.a_2<MediaSessionCompat> mediaSessionProvider, xe.a_2<PlaybackPrefs> loggerProvider, xe.a_2<PowerManager.WakeLock> wakeLockProvider) {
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
     * Only wraps the providers; nothing is resolved until get.
     */
    public static ArticlePlayerFactory create(xe.a_2<y1_2> exoPlayerProvider, xe.a_2<DebouncedAudioFocus> audioFocusProvider, xe.a_2<ParagraphMediaLoader> loaderProvider, xe.a_2<PlayerAnalyticsTimer> analyticsProvider, xe.a_2<m9.e_2> queueProvider, xe.a_2<BuildInfo> speedProvider, xe.a_2<MediaSessionCompat> mediaSessionProvider, xe.a_2<PlaybackPrefs> loggerProvider, xe.a_2<PowerManager.WakeLock> wakeLockProvider) {
        ArticlePlayerFactory articlePlayerFactory = new ArticlePlayerFactory(exoPlayerProvider, audioFocusProvider, loaderProvider, analyticsProvider, queueProvider, speedProvider, mediaSessionProvider, loggerProvider, wakeLockProvider);
        return articlePlayerFactory;
    }

    /**
     * Calls get() once on each provider, in argument order, and passes the results positionally to
     * ArticlePlayer's constructor.
     */
    public static ArticlePlayer newInstance(xe.a_2<y1_2> exoPlayerProvider, xe.a_2<DebouncedAudioFocus> audioFocusProvider, xe.a_2<ParagraphMediaLoader> loaderProvider, xe.a_2<PlayerAnalyticsTimer> analyticsProvider, xe.a_2<m9.e_2> queueProvider, xe.a_2<BuildInfo> speedProvider, xe.a_2<MediaSessionCompat> mediaSessionProvider, xe.a_2<PlaybackPrefs> loggerProvider, xe.a_2<PowerManager.WakeLock> wakeLockProvider) {
        ArticlePlayer articlePlayer = new ArticlePlayer(exoPlayerProvider.get(), audioFocusProvider.get(), loaderProvider.get(), analyticsProvider.get(), queueProvider.get(), speedProvider.get(), mediaSessionProvider.get(), loggerProvider.get(), wakeLockProvider.get());
        return articlePlayer;
    }

    @Override
    public ArticlePlayer get() {
        return newInstance(this.exoPlayerProvider, this.audioFocusProvider, this.loaderProvider, this.analyticsProvider, this.queueProvider, this.speedProvider, this.mediaSessionProvider, this.loggerProvider, this.wakeLockProvider);
    }
}
