// Stand-in for ExoPlayer's extension-mediasession MediaSessionConnector (2.14.2 is not served;
// only 2.19.1 is, which needs ExoPlayer 2.19). Only what the app calls: it keeps the media
// session's playback state and queue in step with the player it is given.
package com.google.android.exoplayer2.ext.mediasession;

import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

/**
 * Each timeline change rebuilds the queue through the navigator, and every player event
 * republishes state, position, speed and current window. Unlike ExoPlayer's connector, it never
 * sets a session callback, so play or pause commands sent to the session do not reach the player.
 */
public final class MediaSessionConnector {
    public final MediaSessionCompat mediaSession;
    private Player player;
    private TimelineQueueNavigator queueNavigator;
    private final Player.EventListener listener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            if (queueNavigator != null) {
                queueNavigator.onTimelineChanged(player);
            }
            publishState();
        }

        @Override
        public void onEvents(Player player, Player.Events events) {
            publishState();
        }
    };

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public void setQueueNavigator(TimelineQueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
    }

    public void setPlayer(Player player) {
        if (this.player != null) {
            this.player.removeListener(listener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(listener);
        }
        publishState();
    }

    private void publishState() {
        int state = PlaybackStateCompat.STATE_NONE;
        long position = 0;
        float speed = 0f;
        if (player != null) {
            position = player.getCurrentPosition();
            speed = player.getPlaybackParameters().speed;
            switch (player.getPlaybackState()) {
                case Player.STATE_BUFFERING:
                    state = PlaybackStateCompat.STATE_BUFFERING;
                    break;
                case Player.STATE_READY:
                    state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                    break;
                case Player.STATE_ENDED:
                    state = PlaybackStateCompat.STATE_STOPPED;
                    break;
                default:
                    break;
            }
        }
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(state, position, speed, SystemClock.elapsedRealtime())
                .setActiveQueueItemId(player == null ? MediaSessionCompat.QueueItem.UNKNOWN_ID : player.getCurrentWindowIndex())
                .build());
    }
}
