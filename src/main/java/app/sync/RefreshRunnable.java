/*
 * Stateless RxJava action that calls UserDataSyncManager.logFetchCompleted when run; a single
 * shared instance is enough because it holds no fields.
 */
package app.sync;

import io.reactivex.functions.Action;

public final class RefreshRunnable implements Action {
    public static final RefreshRunnable instance = new RefreshRunnable();

    private RefreshRunnable() {
    }

    @Override
    public void run() {
        UserDataSyncManager.logFetchCompleted();
    }
}
