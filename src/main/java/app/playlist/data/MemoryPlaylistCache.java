package app.playlist.data;

import io.reactivex.Flowable;

/**
 * Holds the last playlist PlaylistRepository loaded, for as long as the process lives.
 * observe() gives the value held when it is subscribed to and completes, so a repository load
 * that finds nothing here goes on to its next source.
 */
public class MemoryPlaylistCache {
    private volatile PlaylistData current = PlaylistData.EMPTY;

    public Flowable<PlaylistData> observe() {
        return Flowable.fromCallable(() -> current);
    }

    public void put(PlaylistData playlistData) {
        current = playlistData;
    }
}
