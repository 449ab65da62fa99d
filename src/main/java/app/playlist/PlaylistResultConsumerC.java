package app.playlist;

import app.playlist.data.PlaylistData;

/**
 * Final consumer in load(). It ignores the playlist and only signals PlaylistLoadedState.
 */
public final class PlaylistResultConsumerC implements ce.f_2 {
    public final PlaylistRepository owner;

    public PlaylistResultConsumerC(PlaylistRepository playlistRepository) {
        this.owner = playlistRepository;
    }

    @Override // ce.f_2
    public final void accept(Object obj) {
        PlaylistRepository.clearCacheUnchecked(this.owner, (PlaylistData) obj);
    }
}
