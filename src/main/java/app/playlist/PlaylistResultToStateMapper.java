/*
 * Stateless function given to retryWhen on the user-data request; it maps the error stream through
 * retryPaginationUnchecked, so each failure schedules a resubscription five seconds later.
 */
package app.playlist;

public final class PlaylistResultToStateMapper implements io.reactivex.functions.Function {

    public static final PlaylistResultToStateMapper INSTANCE = new PlaylistResultToStateMapper();

    private PlaylistResultToStateMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return PlaylistRepository.retryPaginationUnchecked((io.reactivex.Flowable) obj);
    }
}
