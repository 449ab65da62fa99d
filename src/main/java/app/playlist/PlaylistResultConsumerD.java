/*
 * doOnNext step of the disk stream: copies each loaded disk PlaylistData into memory and records
 * its timestamp through saveAndUpdateStoreUnchecked.
 */
package app.playlist;

import app.playlist.data.PlaylistData;

public final class PlaylistResultConsumerD implements io.reactivex.functions.Consumer {
    public final PlaylistRepository owner;

    public PlaylistResultConsumerD(PlaylistRepository playlistRepository) {
        this.owner = playlistRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlaylistRepository.saveAndUpdateStoreUnchecked(this.owner, (PlaylistData) obj);
    }
}
