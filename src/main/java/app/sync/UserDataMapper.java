package app.sync;

import ce.g_2;
import wd.f_2;

/**
 * Hands the incoming stream to the owner's retryOnError and returns its result.
 */
public final class UserDataMapper implements g_2 {
    public final UserDataSyncManager owner;

    public UserDataMapper(UserDataSyncManager userDataSyncManager) {
        this.owner = userDataSyncManager;
    }

    @Override
    public Object apply(Object obj) {
        return UserDataSyncManager.retryOnError(this.owner, (f_2) obj);
    }
}
