package app.sync;

import ce.f_2;

/**
 * Sends a sync failure to the owner's logSyncError; expects a Throwable.
 */
public final class UserDataFailureConsumer implements f_2 {
    public final UserDataSyncManager owner;

    public UserDataFailureConsumer(UserDataSyncManager userDataSyncManager) {
        this.owner = userDataSyncManager;
    }

    @Override
    public void accept(Object obj) {
        UserDataSyncManager.logSyncError(this.owner, (Throwable) obj);
    }
}
