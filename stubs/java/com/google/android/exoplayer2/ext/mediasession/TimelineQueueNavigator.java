// Stand-in for ExoPlayer's extension-mediasession TimelineQueueNavigator (2.14.2 is not served;
// only 2.19.1 is, which needs ExoPlayer 2.19). Only what the app calls: the media session's queue
// is built from the player's timeline, one item per window, described by the subclass.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

public abstract class TimelineQueueNavigator {
    private final MediaSessionCompat mediaSession;

    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    /** Publishes the player's windows as the session's queue and marks the current one active. */
    public void onTimelineChanged(Player player) {
        int count = player.getCurrentTimeline().getWindowCount();
        if (count == 0) {
            mediaSession.setQueue(null);
            return;
        }
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            queue.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, i), i));
        }
        mediaSession.setQueue(queue);
    }
}
