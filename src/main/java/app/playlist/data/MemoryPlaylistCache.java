package app.playlist.data;

import app.playback.ArticleStore;
import io.reactivex.Flowable;
import playqueue.PlayQueue;

/**
 * Holds the last playlist PlaylistRepository loaded, for as long as the process lives.
 * observe() gives the value held when it is subscribed to and completes, so a repository load
 * that finds nothing here goes on to its next source. A newly loaded playlist (from disk or the
 * backend) becomes the play queue, its articles going into the article store; the held one put
 * back by a later load leaves the queue as the user has changed it since.
 */
public class MemoryPlaylistCache {
    private final PlayQueue playQueue;
    private final ArticleStore articleStore;
    private volatile PlaylistData current = PlaylistData.EMPTY;

    public MemoryPlaylistCache(PlayQueue playQueue, ArticleStore articleStore) {
        this.playQueue = playQueue;
        this.articleStore = articleStore;
    }

    public Flowable<PlaylistData> observe() {
        return Flowable.fromCallable(() -> current);
    }

    public void put(PlaylistData playlistData) {
        boolean loadedNow = playlistData != current && playlistData.isLoaded();
        current = playlistData;
        if (loadedNow) {
            articleStore.putAll(playlistData.getArticles(), false);
            playQueue.resetAll(playlistData.getIds());
        }
    }
}
