package app.sync;

import ce.f_2;

/**
 * Sends an error to the owner's logError; the value must be a Throwable.
 */
public final class UserDataErrorConsumer implements f_2 {
    public final UserDataSyncManager owner;

    public UserDataErrorConsumer(UserDataSyncManager userDataSyncManager) {
        this.owner = userDataSyncManager;
    }

    @Override
    public void accept(Object obj) {
        UserDataSyncManager.logError(this.owner, (Throwable) obj);
    }
}
