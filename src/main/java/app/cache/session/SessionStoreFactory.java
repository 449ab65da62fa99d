/*
 * Dagger factory with no inputs. Its single shared instance hands out a new, separate FilterStore
 * on every get() call.
 */
package app.cache.session;

public final class SessionStoreFactory implements dagger.internal.Factory<FilterStore> {
    private static final SessionStoreFactory instance = new SessionStoreFactory();

    public static SessionStoreFactory create() {
        return instance;
    }

    public static FilterStore provideSessionStore() {
        return new FilterStore();
    }

    @Override
    public FilterStore get() {
        return provideSessionStore();
    }
}
