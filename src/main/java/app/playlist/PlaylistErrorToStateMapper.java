/*
 * Shared Rx error handler for the disk read that logs the failure through PlaylistRepository and
 * substitutes PlaylistData.EMPTY, so the stream continues instead of failing.
 */
package app.playlist;

public final class PlaylistErrorToStateMapper implements io.reactivex.functions.Function {
    public static final PlaylistErrorToStateMapper INSTANCE = new PlaylistErrorToStateMapper();

    private PlaylistErrorToStateMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return PlaylistRepository.recoverFromDiskErrorUnchecked((Throwable) obj);
    }
}
