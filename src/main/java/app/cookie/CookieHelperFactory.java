/*
 * Stateless Dagger factory whose single shared instance hands out a new CookieStorage on every get
 * or createHelper call.
 */
package app.cookie;

public final class CookieHelperFactory implements dagger.internal.Factory<CookieStorage> {
    private static final CookieHelperFactory INSTANCE = new CookieHelperFactory();

    public static CookieHelperFactory getInstance() {
        return INSTANCE;
    }

    public static CookieStorage createHelper() {
        return new CookieStorage();
    }

    @Override
    public CookieStorage get() {
        return createHelper();
    }
}
