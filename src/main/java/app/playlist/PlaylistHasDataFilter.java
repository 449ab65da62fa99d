/*
 * Stateless Rx predicate for the memory cache stream that lets through only PlaylistData whose
 * isLoaded() returns true, via PlaylistRepository.hasChangesOnceUnchecked.
 */
package app.playlist;

import app.playlist.data.PlaylistData;

public final class PlaylistHasDataFilter implements io.reactivex.functions.Predicate {

    public static final PlaylistHasDataFilter INSTANCE = new PlaylistHasDataFilter();

    private PlaylistHasDataFilter() {
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        return PlaylistRepository.hasChangesOnceUnchecked((PlaylistData) obj);
    }
}
