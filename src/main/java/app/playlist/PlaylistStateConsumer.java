/*
 * Rx consumer that forwards each emitted item, uncast, to PlaylistRefresher.onLoadedEvent together
 * with the refresher it was created for.
 */
package app.playlist;

public final class PlaylistStateConsumer implements io.reactivex.functions.Consumer {
    public final PlaylistRefresher owner;

    public PlaylistStateConsumer(PlaylistRefresher playlistRefresher) {
        this.owner = playlistRefresher;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlaylistRefresher.onLoadedEvent(this.owner, obj);
    }
}
