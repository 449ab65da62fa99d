/*
 * Stateless RxJava BiFunction that passes a Throwable and an Integer to
 * UserDataSyncManager.retryAttempt and returns whatever that yields.
 */
package app.sync;

import io.reactivex.functions.BiFunction;

public final class RetryPredicate implements BiFunction {
    public static final RetryPredicate instance = new RetryPredicate();

    private RetryPredicate() {
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return UserDataSyncManager.retryAttempt((Throwable) obj, (Integer) obj2);
    }
}
