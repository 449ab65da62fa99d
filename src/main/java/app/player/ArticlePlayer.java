package app.player;

import and.audm.player_shared.model.PlayerProgress;
import and.audm.player_shared.model.PlayerSpeed;
import and.audm.player_shared.model.PlayerState;

import android.os.Handler;
import android.os.PowerManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;

import audiofocus.DebouncedAudioFocus;

import app.config.BuildInfo;

import java.util.List;

import l9.l_2;

import ixvonex.PlayerAnalyticsTimer;

import app.injection.PlaybackPrefs;

import t7.b2_2;
import t7.i1_2;
import t7.k1_2;
import com.google.android.exoplayer2.Player;
import t7.m1_2;
import t7.y0_2;
import com.google.android.exoplayer2.SimpleExoPlayer;
import t7.z0_2;

import u8.t0_2;

/**
 * Every change replaces state with a with* result and then emits it on stateSubject; position
 * updates go to progressSubject instead.
 */
public class ArticlePlayer implements PlayerControls {
    private final DebouncedAudioFocus audioFocus;
    private final PlayerAnalyticsTimer analytics;
    private final SimpleExoPlayer exoPlayer;
    private final Handler handler = new Handler();
    private final ParagraphMediaLoader loader;
    private final MediaSessionCompat mediaSession;
    /**
     * Holds at most one deferred start; loadArticle overwrites it, and the state-3 callback runs
     * and empties it.
     */
    private com.google.common.base.Optional<java.lang.Runnable> pendingAction = com.google.common.base.Optional.absent();
    private final PlaybackPrefs logger;
    private final com.google.android.exoplayer2.ui.PlayerNotificationManager queue;
    private final BuildInfo speedPreference;
    private PlayerState state;
    private final io.reactivex.processors.BehaviorProcessor<PlayerState> stateSubject;
    private final io.reactivex.processors.BehaviorProcessor<PlayerProgress> progressSubject;
    private final PowerManager.WakeLock wakeLock;

    public ArticlePlayer(final SimpleExoPlayer exoPlayer, final DebouncedAudioFocus debouncedAudioFocus, ParagraphMediaLoader loader, PlayerAnalyticsTimer analytics, com.google.android.exoplayer2.ui.PlayerNotificationManager queue, BuildInfo buildInfo, MediaSessionCompat mediaSessionCompat, PlaybackPrefs playbackPrefs, PowerManager.WakeLock wakeLock) {
        this.audioFocus = debouncedAudioFocus;
        this.loader = loader;
        this.analytics = analytics;
        this.queue = queue;
        this.speedPreference = buildInfo;
        this.mediaSession = mediaSessionCompat;
        this.logger = playbackPrefs;
        this.wakeLock = wakeLock;
        this.state = new PlayerState();
        this.stateSubject = io.reactivex.processors.BehaviorProcessor.create();
        this.progressSubject = io.reactivex.processors.BehaviorProcessor.create();
        // Emits the initial state before the listener is registered, so stateSubject has a value
        // before any callback.
        this.stateSubject.e(this.state);
        this.exoPlayer = exoPlayer;
        exoPlayer.v(new Player.c_2() {

            @Override
            public void C(boolean value) {
            }

            @Override
            public void l0(boolean isPlaying) {
                m1_2.d(this, isPlaying);
            }

            @Override
            public void G(Player.b_2 commands) {
                m1_2.a(this, commands);
            }

            @Override
            public void b(k1_2 playbackParameters) {
            }

            @Override
            public void k(List list) {
                m1_2.t(this, list);
            }

            @Override
            public void J(i1_2 error) {
                m1_2.m(this, error);
            }

            @Override
            public void Z(z0_2 mediaMetadata) {
                m1_2.g(this, mediaMetadata);
            }

            @Override
            public void e(int value) {
                m1_2.k(this, value);
            }

            @Override
            public void o(boolean value) {
                m1_2.c(this, value);
            }

            @Override
            public void z(i1_2 error) {
                timber.log.Timber.d(error);
            }

            @Override
            public void r(Player player, Player.d_2 events) {
                m1_2.b(this, player, events);
            }

            @Override
            public void j(b2_2 timeline, int reason) {
            }

            // The pending start runs before the switch, so state 3 handling already sees the new
            // currently-playing article.
            @Override
            public void I(boolean hasBeenPaused, int playbackState) {
                MediaSessionCompat mediaSessionCompat;
                PlayerState playerState;
                // A deferred start runs once the player is ready.
                if (ArticlePlayer.this.pendingAction.d() && playbackState == 3) {
                    ArticlePlayer.this.pendingAction.c().run();
                    // Emptied after running so a later state 3 does not repeat the start.
                    ArticlePlayer.this.pendingAction = com.google.common.base.Optional.absent();
                }
                switch (playbackState) {
                    // States 1 and 2 only release focus, analytics and the wake lock; state is
                    // unchanged but still emitted below.
                    case 1:
                    case 2:
                        ArticlePlayer.this.pausePlayback();
                        break;
                    case 3:
                        // Ready with hasBeenPaused true: activate the session, start ticking
                        // through audio focus, start analytics, bind the queue and take the wake
                        // lock.
                        if (hasBeenPaused) {
                            mediaSessionCompat = ArticlePlayer.this.mediaSession;
                            mediaSessionCompat.f(true);
                            ArticlePlayer.this.audioFocus.debounce(ArticlePlayer.this.createTickConsumer());
                            ArticlePlayer.this.analytics.start();
                            ArticlePlayer.this.queue.w(exoPlayer);
                            playerState = ArticlePlayer.this.state;
                            ArticlePlayer.this.state = playerState.withPlayWhenReady(true);
                            ArticlePlayer.this.wakeLock.acquire();
                        } else {
                            ArticlePlayer.this.pausePlayback();
                            // playWhenReady is cleared only while hasNextArticle is true.
                            if (ArticlePlayer.this.hasNextArticle()) {
                                playerState = ArticlePlayer.this.state;
                                playerState = playerState.withPlayWhenReady(false);
                                ArticlePlayer.this.state = playerState;
                            }
                        }
                        break;
                    case 4:
                        // An end reported before any article is set is ignored, leaving isFinished
                        // and the session untouched.
                        if (!ArticlePlayer.this.state.getCurrentlyPlaying().d()) {
                            timber.log.Timber.c("ignore state_ended because currently playing was not set yet, this is a dirty fix!!");
                        } else {
                            ArticlePlayer.this.state = ArticlePlayer.this.state.withIsFinished(true);
                            ArticlePlayer.this.mediaSession.f(false);
                        }
                        break;
                    default:
                        // Any playbackState outside 1 to 4 throws, so the state is not emitted.
                        throw new IllegalStateException(String.format("playbackState unknown %d", new Object[]{Integer.valueOf(playbackState)}));
                }
                // Emitted once per callback for every handled state, even when nothing changed.
                ArticlePlayer.this.stateSubject.e(ArticlePlayer.this.state);
            }

            @Override
            public void u(int value) {
                m1_2.j(this, value);
            }

            @Override
            public void d0(t0_2 trackGroups, l_2 trackSelections) {
            }

            @Override
            public void f(int value) {
            }

            @Override
            public void h(int reason) {
                // Tracking stops only for reason 0.
                if (reason == 0) {
                    ArticlePlayer.this.analytics.stopTracking(ArticlePlayer.this.state.getCurrentlyPlaying(), ArticlePlayer.this.state.getSpeed().getSpeed());
                }
            }

            @Override
            public void g(boolean value) {
            }

            @Override
            public void D(Player.f_2 oldPosition, Player.f_2 newPosition, int reason) {
                m1_2.p(this, oldPosition, newPosition, reason);
            }

            @Override
            public void c0(boolean playWhenReady, int reason) {
                m1_2.h(this, playWhenReady, reason);
            }

            @Override
            public void t(y0_2 mediaItem, int reason) {
                m1_2.f(this, mediaItem, reason);
            }

            @Override
            public void p() {
            }
        });
    }

    /**
     * The tick value is unused; progress is emitted only while an article is set and R() lies
     * within 0 to J().
     */
    private void tickProgress(Long tick) throws Exception {
        if (!this.state.getCurrentlyPlaying().d()) {
            timber.log.Timber.c("cannot tick because nothing is currently playing");
        } else if (this.exoPlayer.R() >= 0 && this.exoPlayer.R() <= this.exoPlayer.J()) {
            this.progressSubject.e(new PlayerProgress(this.exoPlayer.R(), (String) this.state.getCurrentlyPlaying().c(), this.exoPlayer.w()));
        }
    }

    private void setCurrentlyPlaying(boolean autoPlay, String articleId) {
        this.state = this.state.withCurrentlyPlaying(articleId, Boolean.valueOf(autoPlay));
        this.stateSubject.e(this.state);
    }

    /**
     * isHeld is checked because releasing an unheld wake lock throws.
     */
    private void pausePlayback() {
        this.audioFocus.cancel();
        this.analytics.reportElapsed(this.state.getCurrentlyPlaying(), this.state.getSpeed().getSpeed());
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
    }

    public static void tickProgressUnchecked(ArticlePlayer articlePlayer, Long tick) {
        try {
            articlePlayer.tickProgress(tick);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private final io.reactivex.functions.Consumer<Long> createTickConsumer() {
        return new PlayerProgressConsumer(this);
    }

    /**
     * False whenever state, article, progress or its id is missing; true only when the last
     * progress index is below K().p(), the bound seekTo uses.
     */
    private boolean hasNextArticle() {
        PlayerState playerState = this.state;
        if (playerState == null || !playerState.getCurrentlyPlaying().d() || this.progressSubject == null || this.progressSubject.K0() == null || this.progressSubject.K0().getId() == null || this.progressSubject.K0().getIndex() >= this.exoPlayer.K().p()) {
            return false;
        }
        return true;
    }

    /**
     * In range: reapply playWhenReady, seek, then reapply speed. Position is truncated, e.g.
     * 1234.9 becomes 1234. Out of range: stop and unbind the queue.
     */
    public void seekToIndex(int index, double position) {
        k1_2 parameters;
        if (index < this.exoPlayer.K().p()) {
            this.exoPlayer.A(this.state.getPlayWhenReady());
            this.exoPlayer.h(index, (long) position);
            SimpleExoPlayer exoPlayer = this.exoPlayer;
            float speed = this.state.getSpeed().getSpeed();
            parameters = new k1_2(speed);
            exoPlayer.d(parameters);
            return;
        }
        this.exoPlayer.A(false);
        this.queue.w(null);
    }

    @Override
    public io.reactivex.Flowable<PlayerState> getPlayerState() {
        return this.stateSubject;
    }

    @Override
    public void loadArticle(String articleId, boolean autoPlay) {
        // Null or empty ids throw; clear is the way to drop the article.
        if (TextUtils.isEmpty(articleId)) {
            throw new IllegalStateException("cannot setNewArticle on null id, consider calling fablecastPlayer.clear");
        }
        // Progress resets and n(true) runs before new sources are queued.
        this.progressSubject.e(new PlayerProgress());
        this.exoPlayer.n(true);
        u8.i_2 mediaSource = new u8.i_2();
        this.loader.addMediaSources(mediaSource, articleId);
        this.exoPlayer.q(mediaSource);
        // With media, currently-playing is set only once the player is ready; without, it is set
        // at once and the queue is unbound.
        if (this.loader.hasMedia(articleId)) {
            this.pendingAction = com.google.common.base.Optional.of(new PlayerDeferredStart(this, autoPlay, articleId));
        } else {
            this.state = this.state.withCurrentlyPlaying(articleId, Boolean.valueOf(autoPlay));
            this.stateSubject.e(this.state);
            this.queue.w(null);
        }
    }

    @Override
    public void setAutoPlay(boolean playWhenReady) {
        this.state = this.state.withPlayWhenReady(playWhenReady);
        this.stateSubject.e(this.state);
    }

    @Override
    public void clear() {
        // Same reset as loadArticle, but currently-playing becomes null and autoPlay false.
        this.progressSubject.e(new PlayerProgress());
        this.exoPlayer.n(true);
        this.loader.reset();
        this.state = this.state.withCurrentlyPlaying(null, Boolean.valueOf(false));
        this.stateSubject.e(this.state);
        this.queue.w(null);
    }

    /**
     * Beyond K().p(), playback stops and progress reports position 0 at the requested index, e.g.
     * index 5 of 5 items gives (0, id, 5).
     */
    @Override
    public void seekTo(int index, double position) {
        String str = (String) this.state.getCurrentlyPlaying().c();
        if (index < this.exoPlayer.K().p()) {
            seekToIndex(index, position);
            this.progressSubject.e(new PlayerProgress((long) position, str, index));
            return;
        }
        this.audioFocus.cancel();
        setAutoPlay(false);
        this.progressSubject.e(new PlayerProgress(0L, str, index));
        this.queue.w(null);
    }

    @Override
    public io.reactivex.Flowable<PlayerProgress> getProgress() {
        return this.progressSubject;
    }

    /**
     * Advances to nextSpeed(isDebug()) and applies it; tracking stops only while state is 3 and
     * k() is true. The rate is stored as text, e.g. 1.5f as "1.5".
     */
    @Override
    public void play() {
        float speed;
        PlayerState playerState = this.state;
        this.state = playerState.withSpeed(playerState.getSpeed().nextSpeed(this.speedPreference.isDebug()));
        this.stateSubject.e(this.state);
        speed = this.state.getSpeed().getSpeed();
        this.exoPlayer.d(new k1_2(speed));
        if (this.exoPlayer.a() == 3 && this.exoPlayer.k()) {
            this.analytics.stopTracking(this.state.getCurrentlyPlaying(), this.state.getSpeed().getSpeed());
        }
        this.logger.setPlaybackRate(String.valueOf(speed));
    }

    @Override
    public void setSpeed(PlayerSpeed playerSpeed) {
        this.state = this.state.withInitialSpeed(playerSpeed);
        this.stateSubject.e(this.state);
        this.exoPlayer.d(new k1_2(this.state.getSpeed().getSpeed()));
    }

    @Override
    public void pause() {
        // playWhenReady is copied from the player's k(), not forced to false.
        this.state = this.state.withPlayWhenReady(this.exoPlayer.k());
        this.stateSubject.e(this.state);
    }

    @Override
    public void toggle() {
        setAutoPlay(!this.state.getPlayWhenReady());
    }

    public void resetFinished() {
        this.state = this.state.withIsFinished(false);
        this.stateSubject.e(this.state);
    }

    public static void setCurrentlyPlayingDeferred(ArticlePlayer articlePlayer, boolean autoPlay, String articleId) {
        articlePlayer.setCurrentlyPlaying(autoPlay, articleId);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
