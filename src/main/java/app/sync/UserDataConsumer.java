/*
 * Item handler bound to one UserDataSyncManager; casts each emitted object to UserDataResponse and
 * passes it to handleUserDataResponse.
 */
package app.sync;

import and.audm.article.userdata_backend_model.UserDataResponse;
import io.reactivex.functions.Consumer;

public final class UserDataConsumer implements Consumer {
    public final UserDataSyncManager owner;

    public UserDataConsumer(UserDataSyncManager userDataSyncManager) {
        this.owner = userDataSyncManager;
    }

    @Override
    public void accept(Object obj) {
        this.owner.handleUserDataResponse((UserDataResponse) obj);
    }
}
