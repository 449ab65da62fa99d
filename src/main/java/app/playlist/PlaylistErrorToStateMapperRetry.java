package app.playlist;

/**
 * Used by retryPagination. It maps each error through retryAfterDelay, which logs the error and
 * returns io.reactivex.Flowable.z0(5, SECONDS).
 */
public final class PlaylistErrorToStateMapperRetry implements io.reactivex.functions.Function {
    public static final PlaylistErrorToStateMapperRetry INSTANCE = new PlaylistErrorToStateMapperRetry();

    private PlaylistErrorToStateMapperRetry() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return PlaylistRepository.retryAfterDelayUnchecked((Throwable) obj);
    }
}
