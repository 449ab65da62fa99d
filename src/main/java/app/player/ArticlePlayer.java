/*
 * Drives an ExoPlayer through one article's concatenated media and publishes PlayerState and
 * PlayerProgress on two BehaviorProcessors, so each new subscriber first receives the latest
 * value. loadArticle and clear reset the player and the loader's media source. A downloaded
 * article is only marked as currently playing when ExoPlayer next reports the ready state, through
 * a pending PlayerDeferredStart. The listener's onPlayerStateChanged then switches the media
 * session, the audio-focus-debounced progress ticks, the analytics timer, the notification manager
 * and the wake lock on or off. Each change replaces the state field through its with methods and
 * pushes the result to stateSubject.
 */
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

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import ixvonex.PlayerAnalyticsTimer;

import app.injection.PlaybackPrefs;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class ArticlePlayer implements PlayerControls {
    /**
     * Its debounce starts delivering ticks to a PlayerProgressConsumer, and cancel stops them.
     */
    private final DebouncedAudioFocus audioFocus;
    private final PlayerAnalyticsTimer analytics;
    private final SimpleExoPlayer exoPlayer;
    private final Handler handler = new Handler();
    private final ParagraphMediaLoader loader;
    private final MediaSessionCompat mediaSession;
    /**
     * Action run at the next STATE_READY callback; it is only set when loadArticle finds the
     * article downloaded, and a later loadArticle replaces it.
     */
    private com.google.common.base.Optional<java.lang.Runnable> pendingAction = com.google.common.base.Optional.absent();
    private final PlaybackPrefs logger;
    /**
     * Given the player when playback starts, and detached with setPlayer(null) on clear, on
     * loading an article that is not downloaded, and on seeking past the last item.
     */
    private final com.google.android.exoplayer2.ui.PlayerNotificationManager queue;
    /**
     * Only its isDebug flag is used, passed to nextSpeed when play() advances the speed.
     */
    private final BuildInfo speedPreference;
    /**
     * Current snapshot; every method that replaces it also emits it on stateSubject, and
     * onPlayerStateChanged emits once at its end.
     */
    private PlayerState state;
    private final io.reactivex.processors.BehaviorProcessor<PlayerState> stateSubject;
    /**
     * Reset to an empty PlayerProgress on load and clear; hasNextArticle compares its last index
     * with the timeline's window count.
     */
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
        // Seeds the processor, so subscribers receive the initial state before any player event.
        this.stateSubject.onNext(this.state);
        this.exoPlayer = exoPlayer;
        // Only this listener reacts to ExoPlayer's playback states; most of its other overrides
        // are empty or call the interface defaults.
        exoPlayer.addListener(new Player.EventListener() {

            @Override
            public void onLoadingChanged(boolean value) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.EventListener.super.onIsPlayingChanged(isPlaying);
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {
                Player.EventListener.super.onAvailableCommandsChanged(commands);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onStaticMetadataChanged(List list) {
                Player.EventListener.super.onStaticMetadataChanged(list);
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                Player.EventListener.super.onMediaMetadataChanged(mediaMetadata);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int value) {
                Player.EventListener.super.onPlaybackSuppressionReasonChanged(value);
            }

            @Override
            public void onIsLoadingChanged(boolean value) {
                Player.EventListener.super.onIsLoadingChanged(value);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Errors are only logged; the state and both streams are left unchanged.
                timber.log.Timber.e(error);
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
                Player.EventListener.super.onEvents(player, events);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            public void onPlayerStateChanged(boolean hasBeenPaused, int playbackState) {
                MediaSessionCompat mediaSessionCompat;
                PlayerState playerState;
                // A deferred start runs once the player is ready.
                if (ArticlePlayer.this.pendingAction.isPresent() && playbackState == 3) {
                    ArticlePlayer.this.pendingAction.get().run();
                    ArticlePlayer.this.pendingAction = com.google.common.base.Optional.absent();
                }
                // The values are ExoPlayer's STATE_IDLE (1), STATE_BUFFERING (2), STATE_READY (3)
                // and STATE_ENDED (4); any other value throws.
                switch (playbackState) {
                    case 1:
                    case 2:
                        ArticlePlayer.this.pausePlayback();
                        break;
                    case 3:
                        // The first argument is ExoPlayer's play-when-ready flag, so being ready
                        // with it set means audio is playing and every playback resource is
                        // started.
                        if (hasBeenPaused) {
                            mediaSessionCompat = ArticlePlayer.this.mediaSession;
                            mediaSessionCompat.setActive(true);
                            // Each ready-and-playing callback passes a new tick consumer to
                            // debounce, and those ticks publish progress.
                            ArticlePlayer.this.audioFocus.debounce(ArticlePlayer.this.createTickConsumer());
                            ArticlePlayer.this.analytics.start();
                            ArticlePlayer.this.queue.setPlayer(exoPlayer);
                            playerState = ArticlePlayer.this.state;
                            ArticlePlayer.this.state = playerState.withPlayWhenReady(true);
                            ArticlePlayer.this.wakeLock.acquire();
                        } else {
                            // Ready but paused: the ticks, the analytics timer and the wake lock
                            // stop, and the stored play-when-ready is cleared only when
                            // hasNextArticle holds.
                            ArticlePlayer.this.pausePlayback();
                            if (ArticlePlayer.this.hasNextArticle()) {
                                playerState = ArticlePlayer.this.state;
                                playerState = playerState.withPlayWhenReady(false);
                                ArticlePlayer.this.state = playerState;
                            }
                        }
                        break;
                    case 4:
                        // At the end the analytics timer stops and the wake lock goes; the ticks
                        // go on giving the end's position until the next article is loaded.
                        ArticlePlayer.this.stopAnalyticsAndWakeLock();
                        // With no article set, only the timer and the wake lock stop; isFinished
                        // and the media session keep their values.
                        if (!ArticlePlayer.this.state.getCurrentlyPlaying().isPresent()) {
                            timber.log.Timber.e("ignore state_ended because currently playing was not set yet, this is a dirty fix!!");
                        } else {
                            ArticlePlayer.this.state = ArticlePlayer.this.state.withIsFinished(true);
                            ArticlePlayer.this.mediaSession.setActive(false);
                        }
                        break;
                    default:
                        throw new IllegalStateException(String.format("playbackState unknown %d", new Object[]{Integer.valueOf(playbackState)}));
                }
                // One emission per callback, for every branch, including those that left the state
                // unchanged.
                ArticlePlayer.this.stateSubject.onNext(ArticlePlayer.this.state);
            }

            @Override
            public void onPlaybackStateChanged(int value) {
                Player.EventListener.super.onPlaybackStateChanged(value);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void onRepeatModeChanged(int value) {
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // Reason 0 is ExoPlayer's automatic move into the next item, so tracking stops
                // there for the current article at its speed; seeks and other jumps are ignored.
                if (reason == 0) {
                    ArticlePlayer.this.analytics.stopTracking(ArticlePlayer.this.state.getCurrentlyPlaying(), ArticlePlayer.this.state.getSpeed().getSpeed());
                }
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean value) {
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                Player.EventListener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, reason);
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
            }

            @Override
            public void onSeekProcessed() {
            }
        });
    }

    /**
     * The tick value is unused; progress is emitted only while an article is set and the position
     * lies within 0 to the duration.
     */
    private void tickProgress(Long tick) throws Exception {
        if (!this.state.getCurrentlyPlaying().isPresent()) {
            timber.log.Timber.e("cannot tick because nothing is currently playing");
        } else if (this.exoPlayer.getCurrentPosition() >= 0 && this.exoPlayer.getCurrentPosition() <= this.exoPlayer.getDuration()) {
            // The index is the current window, meaning the item's place within the concatenated
            // source.
            this.progressSubject.onNext(new PlayerProgress(this.exoPlayer.getCurrentPosition(), (String) this.state.getCurrentlyPlaying().get(), this.exoPlayer.getCurrentWindowIndex()));
        }
    }

    /**
     * Reached only through setCurrentlyPlayingDeferred, when a pending start runs.
     */
    private void setCurrentlyPlaying(boolean autoPlay, String articleId) {
        this.state = this.state.withCurrentlyPlaying(articleId, Boolean.valueOf(autoPlay));
        this.stateSubject.onNext(this.state);
    }

    /**
     * Stops the ticks, the analytics timer and the wake lock.
     */
    private void pausePlayback() {
        this.audioFocus.cancel();
        stopAnalyticsAndWakeLock();
    }

    /**
     * Reports elapsed time for the current article at the current speed, even when no article is
     * set. The isHeld check matters because releasing an unheld reference-counted wake lock
     * throws.
     */
    private void stopAnalyticsAndWakeLock() {
        this.analytics.reportElapsed(this.state.getCurrentlyPlaying(), this.state.getSpeed().getSpeed());
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
    }

    /**
     * Static bridge that lets PlayerProgressConsumer call the private tickProgress and passes any
     * exception on unchecked.
     */
    public static void tickProgressUnchecked(ArticlePlayer articlePlayer, Long tick) {
        try {
            articlePlayer.tickProgress(tick);
        } catch (Throwable th) {
            // rethrow never returns; the throw statement only satisfies the compiler.
            throw rethrow(th);
        }
    }

    /**
     * Builds a fresh consumer on each call, each bound to this player.
     */
    private final io.reactivex.functions.Consumer<Long> createTickConsumer() {
        return new PlayerProgressConsumer(this);
    }

    /**
     * False whenever state, article, progress or its id is missing; true only when the last
     * progress index is below the timeline's window count, the bound seekTo uses.
     */
    private boolean hasNextArticle() {
        PlayerState playerState = this.state;
        if (playerState == null || !playerState.getCurrentlyPlaying().isPresent() || this.progressSubject == null || this.progressSubject.getValue() == null || this.progressSubject.getValue().getId() == null || this.progressSubject.getValue().getIndex() >= this.exoPlayer.getCurrentTimeline().getWindowCount()) {
            return false;
        }
        return true;
    }

    /**
     * Needs an index within the current timeline; otherwise it clears ExoPlayer's play-when-ready
     * and detaches the notification without touching the state. The position is cast to long
     * milliseconds, so 1500.9 seeks to 1500.
     */
    public void seekToIndex(int index, double position) {
        PlaybackParameters parameters;
        if (index < this.exoPlayer.getCurrentTimeline().getWindowCount()) {
            // The only place in this class that copies the stored play-when-ready flag into
            // ExoPlayer.
            this.exoPlayer.setPlayWhenReady(this.state.getPlayWhenReady());
            this.exoPlayer.seekTo(index, (long) position);
            SimpleExoPlayer exoPlayer = this.exoPlayer;
            float speed = this.state.getSpeed().getSpeed();
            parameters = new PlaybackParameters(speed);
            exoPlayer.setPlaybackParameters(parameters);
            return;
        }
        this.exoPlayer.setPlayWhenReady(false);
        this.queue.setPlayer(null);
    }

    @Override
    public io.reactivex.Flowable<PlayerState> getPlayerState() {
        return this.stateSubject;
    }

    @Override
    public void loadArticle(String articleId, boolean autoPlay) {
        // TextUtils.isEmpty is true for both null and "", so either one throws.
        if (TextUtils.isEmpty(articleId)) {
            throw new IllegalStateException("cannot setNewArticle on null id, consider calling fablecastPlayer.clear");
        }
        // Progress is reset first, so observers drop the old article's position before the new
        // source loads.
        this.progressSubject.onNext(new PlayerProgress());
        // stop(true) also resets ExoPlayer's media items and position before the new source is
        // prepared.
        this.exoPlayer.stop(true);
        ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
        this.loader.setMediaSource(mediaSource, articleId);
        this.exoPlayer.prepare(mediaSource);
        // Downloaded: the article is recorded at the next ready callback. Not downloaded: it is
        // recorded at once and the notification is detached.
        if (this.loader.isParagraphDownloaded(articleId)) {
            this.pendingAction = com.google.common.base.Optional.of(new PlayerDeferredStart(this, autoPlay, articleId));
        } else {
            this.state = this.state.withCurrentlyPlaying(articleId, Boolean.valueOf(autoPlay));
            this.stateSubject.onNext(this.state);
            this.queue.setPlayer(null);
        }
    }

    @Override
    public void setAutoPlay(boolean playWhenReady) {
        // Only records and emits the flag; ExoPlayer receives it later, in seekToIndex.
        this.state = this.state.withPlayWhenReady(playWhenReady);
        this.stateSubject.onNext(this.state);
    }

    /**
     * The presenter's name for setAutoPlay.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        setAutoPlay(playWhenReady);
    }

    @Override
    public void clear() {
        this.progressSubject.onNext(new PlayerProgress());
        this.exoPlayer.stop(true);
        this.loader.clearMediaSource();
        // Unlike loadArticle, nothing is prepared; the current article becomes null and auto-play
        // false.
        this.state = this.state.withCurrentlyPlaying(null, Boolean.valueOf(false));
        this.stateSubject.onNext(this.state);
        this.queue.setPlayer(null);
    }

    /**
     * Beyond the timeline's window count, playback stops and progress reports position 0 at the
     * requested index, e.g. index 5 of 5 items gives (0, id, 5).
     */
    @Override
    public void seekTo(int index, double position) {
        if (!this.state.getCurrentlyPlaying().isPresent()) {
            timber.log.Timber.e("cannot seek because nothing is currently playing");
            return;
        }
        String str = (String) this.state.getCurrentlyPlaying().get();
        if (index < this.exoPlayer.getCurrentTimeline().getWindowCount()) {
            seekToIndex(index, position);
            // Progress is pushed at once with the requested position instead of waiting for a
            // tick; for example, seekTo(2, 800.7) emits (800, id, 2).
            this.progressSubject.onNext(new PlayerProgress((long) position, str, index));
            return;
        }
        this.audioFocus.cancel();
        setAutoPlay(false);
        this.progressSubject.onNext(new PlayerProgress(0L, str, index));
        this.queue.setPlayer(null);
    }

    @Override
    public io.reactivex.Flowable<PlayerProgress> getProgress() {
        return this.progressSubject;
    }

    @Override
    public void play() {
        float speed;
        PlayerState playerState = this.state;
        // Advances to the next speed step; nextSpeed decides the steps, given the debug flag.
        this.state = playerState.withSpeed(playerState.getSpeed().nextSpeed(this.speedPreference.isDebug()));
        this.stateSubject.onNext(this.state);
        speed = this.state.getSpeed().getSpeed();
        this.exoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        // Tracking stops with the new speed only while ExoPlayer is ready with play-when-ready
        // set.
        if (this.exoPlayer.getPlaybackState() == 3 && this.exoPlayer.getPlayWhenReady()) {
            this.analytics.stopTracking(this.state.getCurrentlyPlaying(), this.state.getSpeed().getSpeed());
        }
        // Stores the rate as text, so 1.5f becomes "1.5".
        this.logger.setPlaybackRate(String.valueOf(speed));
    }

    @Override
    public void setSpeed(PlayerSpeed playerSpeed) {
        this.state = this.state.withInitialSpeed(playerSpeed);
        this.stateSubject.onNext(this.state);
        // Unlike play(), neither the analytics timer nor the stored playback rate is updated.
        this.exoPlayer.setPlaybackParameters(new PlaybackParameters(this.state.getSpeed().getSpeed()));
    }

    @Override
    public void pause() {
        // Copies ExoPlayer's current play-when-ready flag into the state instead of setting it to
        // false.
        this.state = this.state.withPlayWhenReady(this.exoPlayer.getPlayWhenReady());
        this.stateSubject.onNext(this.state);
    }

    @Override
    public void toggle() {
        // Flips the stored flag, not ExoPlayer's own.
        setAutoPlay(!this.state.getPlayWhenReady());
    }

    public void resetFinished() {
        // Clears the isFinished flag that is set when playback reaches STATE_ENDED with an article
        // present.
        this.state = this.state.withIsFinished(false);
        this.stateSubject.onNext(this.state);
    }

    /**
     * Static bridge that lets PlayerDeferredStart reach the private setCurrentlyPlaying.
     */
    public static void setCurrentlyPlayingDeferred(ArticlePlayer articlePlayer, boolean autoPlay, String articleId) {
        articlePlayer.setCurrentlyPlaying(autoPlay, articleId);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
