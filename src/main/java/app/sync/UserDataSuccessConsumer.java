/*
 * Item handler bound to one UserDataSyncManager; casts each emitted object to UserDataResponse and
 * passes it, with the manager, to verifySession.
 */
package app.sync;

import and.audm.article.userdata_backend_model.UserDataResponse;
import io.reactivex.functions.Consumer;

public final class UserDataSuccessConsumer implements Consumer {
    public final UserDataSyncManager owner;

    public UserDataSuccessConsumer(UserDataSyncManager userDataSyncManager) {
        this.owner = userDataSyncManager;
    }

    @Override
    public void accept(Object obj) {
        UserDataSyncManager.verifySession(this.owner, (UserDataResponse) obj);
    }
}
