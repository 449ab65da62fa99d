package app.sync;

import ce.g_2;

/**
 * Stateless; turns an attempt number into a retry delay via retryDelayFor.
 */
public final class IntegerMapper implements g_2 {
    public static final IntegerMapper instance = new IntegerMapper();

    private IntegerMapper() {
    }

    @Override
    public Object apply(Object obj) {
        return UserDataSyncManager.retryDelayFor((Integer) obj);
    }
}
