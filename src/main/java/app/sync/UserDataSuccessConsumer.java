package app.sync;

import and.audm.article.userdata_backend_model.UserDataResponse;
import ce.f_2;

/**
 * Passes each UserDataResponse to the owner's verifySession; values of any other type fail the
 * cast.
 */
public final class UserDataSuccessConsumer implements f_2 {
    public final UserDataSyncManager owner;

    public UserDataSuccessConsumer(UserDataSyncManager userDataSyncManager) {
        this.owner = userDataSyncManager;
    }

    @Override
    public void accept(Object obj) {
        UserDataSyncManager.verifySession(this.owner, (UserDataResponse) obj);
    }
}
