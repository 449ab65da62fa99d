/*
 * RxJava function bound to one UserDataSyncManager that passes each Long it receives to
 * fetchUserData and returns that call's result.
 */
package app.sync;

import io.reactivex.functions.Function;

public final class TimeoutMapper implements Function {
    public final UserDataSyncManager owner;

    public TimeoutMapper(UserDataSyncManager userDataSyncManager) {
        this.owner = userDataSyncManager;
    }

    @Override
    public Object apply(Object obj) {
        return UserDataSyncManager.fetchUserData(this.owner, (Long) obj);
    }
}
