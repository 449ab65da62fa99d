package app.playlist;

/**
 * Forwards each item, uncast, to PlaylistRefresher.onLoadedEvent together with its owner.
 */
public final class PlaylistStateConsumer implements ce.f_2 {
    public final PlaylistRefresher owner;

    public PlaylistStateConsumer(PlaylistRefresher playlistRefresher) {
        this.owner = playlistRefresher;
    }

    @Override // ce.f_2
    public final void accept(Object obj) {
        PlaylistRefresher.onLoadedEvent(this.owner, obj);
    }
}
