/*
 * doOnNext step of the memory cache stream; each loaded PlaylistData is put into the memory cache
 * again through PlaylistRepository.saveToCacheUnchecked.
 */
package app.playlist;

import app.playlist.data.PlaylistData;

public final class PlaylistResultConsumerA implements io.reactivex.functions.Consumer {
    public final PlaylistRepository owner;

    public PlaylistResultConsumerA(PlaylistRepository playlistRepository) {
        this.owner = playlistRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlaylistRepository.saveToCacheUnchecked(this.owner, (PlaylistData) obj);
    }
}
