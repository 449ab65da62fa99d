/*
 * Error handler bound to one UserDataSyncManager that forwards each received Throwable to the
 * manager's logSyncError method.
 */
package app.sync;

import io.reactivex.functions.Consumer;

public final class UserDataFailureConsumer implements Consumer {
    public final UserDataSyncManager owner;

    public UserDataFailureConsumer(UserDataSyncManager userDataSyncManager) {
        this.owner = userDataSyncManager;
    }

    @Override
    public void accept(Object obj) {
        this.owner.logSyncError((Throwable) obj);
    }
}
