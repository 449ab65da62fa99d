package app.playlist;

/**
 * Passed to the remote request's m call; it maps each incoming stream through retryPagination.
 */
public final class PlaylistResultToStateMapper implements ce.g_2 {

    public static final PlaylistResultToStateMapper INSTANCE = new PlaylistResultToStateMapper();

    private PlaylistResultToStateMapper() {
    }

    @Override // ce.g_2
    public final Object apply(Object obj) {
        return PlaylistRepository.retryPaginationUnchecked((wd.f_2) obj);
    }
}
