package app.playlist;

/**
 * Used by retryPagination. It maps each error through retryAfterDelay, which logs the error and
 * returns wd.f_2.z0(5, SECONDS).
 */
public final class PlaylistErrorToStateMapperRetry implements ce.g_2 {
    public static final PlaylistErrorToStateMapperRetry INSTANCE = new PlaylistErrorToStateMapperRetry();

    private PlaylistErrorToStateMapperRetry() {
    }

    @Override // ce.g_2
    public final Object apply(Object obj) {
        return PlaylistRepository.retryAfterDelayUnchecked((Throwable) obj);
    }
}
