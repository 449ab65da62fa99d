package app.sync;

import ce.a_2;

/**
 * Stateless single instance that calls UserDataSyncManager.logFetchCompleted when run.
 */
public final class RefreshRunnable implements a_2 {
    public static final RefreshRunnable instance = new RefreshRunnable();

    private RefreshRunnable() {
    }

    @Override
    public void run() {
        UserDataSyncManager.logFetchCompleted();
    }
}
