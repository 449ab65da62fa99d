/*
 * Rx map step of the network stream that casts each emission to UserDataResponse and converts it
 * into PlaylistData through the owning repository; it runs after retryWhen, so its failures are
 * not retried.
 */
package app.playlist;

import and.audm.article.userdata_backend_model.UserDataResponse;

public final class UserDataResponseMapper implements io.reactivex.functions.Function {
    public final PlaylistRepository owner;

    public UserDataResponseMapper(PlaylistRepository playlistRepository) {
        this.owner = playlistRepository;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return PlaylistRepository.mapUserDataResponseUnchecked(this.owner, (UserDataResponse) obj);
    }
}
