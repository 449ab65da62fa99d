package app.sync;

import ce.c_2;

/**
 * Stateless; passes an error and attempt count to UserDataSyncManager.retryAttempt.
 */
public final class RetryPredicate implements c_2 {
    public static final RetryPredicate instance = new RetryPredicate();

    private RetryPredicate() {
    }

    @Override
    public Object a(Object obj, Object obj2) {
        return UserDataSyncManager.retryAttempt((Throwable) obj, (Integer) obj2);
    }
}
