/*
 * RxJava function bound to one UserDataSyncManager that passes a received Flowable to retryOnError
 * and returns the result.
 */
package app.sync;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;

public final class UserDataMapper implements Function {
    public final UserDataSyncManager owner;

    public UserDataMapper(UserDataSyncManager userDataSyncManager) {
        this.owner = userDataSyncManager;
    }

    @Override
    public Object apply(Object obj) {
        return UserDataSyncManager.retryOnError(this.owner, (Flowable) obj);
    }
}
