/*
 * Stateless Rx predicate applied after the disk read's error fallback; it passes only PlaylistData
 * reporting isLoaded() true, so the EMPTY substitute passes only if it reports loaded.
 */
package app.playlist;

import app.playlist.data.PlaylistData;

public final class PlaylistIsEmptyFilter implements io.reactivex.functions.Predicate {
    public static final PlaylistIsEmptyFilter INSTANCE = new PlaylistIsEmptyFilter();

    private PlaylistIsEmptyFilter() {
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        return PlaylistRepository.hasChangesUnchecked((PlaylistData) obj);
    }
}
