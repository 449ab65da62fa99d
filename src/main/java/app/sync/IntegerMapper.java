/*
 * Stateless RxJava function that maps an Integer to the result of
 * UserDataSyncManager.retryDelayFor; one shared instance serves every caller.
 */
package app.sync;

import io.reactivex.functions.Function;

public final class IntegerMapper implements Function {
    public static final IntegerMapper instance = new IntegerMapper();

    private IntegerMapper() {
    }

    @Override
    public Object apply(Object obj) {
        return UserDataSyncManager.retryDelayFor((Integer) obj);
    }
}
