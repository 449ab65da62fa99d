/*
 * Final subscriber of PlaylistRepository.load; for the one item that survives take(1) it calls
 * clearCacheUnchecked, which marks the playlist state as loaded.
 */
package app.playlist;

import app.playlist.data.PlaylistData;

public final class PlaylistResultConsumerC implements io.reactivex.functions.Consumer {
    public final PlaylistRepository owner;

    public PlaylistResultConsumerC(PlaylistRepository playlistRepository) {
        this.owner = playlistRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlaylistRepository.clearCacheUnchecked(this.owner, (PlaylistData) obj);
    }
}
