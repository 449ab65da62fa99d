/*
 * doOnNext step of the network stream: records the result's timestamp, stores it in memory and
 * clears the disk cache through storeAndClearUnchecked.
 */
package app.playlist;

import app.playlist.data.PlaylistData;

public final class PlaylistResultConsumerB implements io.reactivex.functions.Consumer {

    public final PlaylistRepository owner;

    public PlaylistResultConsumerB(PlaylistRepository playlistRepository) {
        this.owner = playlistRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlaylistRepository.storeAndClearUnchecked(this.owner, (PlaylistData) obj);
    }
}
