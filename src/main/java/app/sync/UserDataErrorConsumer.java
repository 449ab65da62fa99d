/*
 * Error handler bound to one UserDataSyncManager; casts the received object to Throwable and
 * passes it, with the manager, to logError.
 */
package app.sync;

import io.reactivex.functions.Consumer;

public final class UserDataErrorConsumer implements Consumer {
    public final UserDataSyncManager owner;

    public UserDataErrorConsumer(UserDataSyncManager userDataSyncManager) {
        this.owner = userDataSyncManager;
    }

    @Override
    public void accept(Object obj) {
        UserDataSyncManager.logError(this.owner, (Throwable) obj);
    }
}
