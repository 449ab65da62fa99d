/*
 * Dagger factory with no inputs that supplies the cache database file name from
 * ArticleCacheModule.
 */
package app.article.cache;

public final class DatabaseNameFactory implements dagger.internal.Factory<String> {
    /**
     * One shared instance is enough because the factory holds no state; create() always returns
     * it.
     */
    private static final DatabaseNameFactory instance = new DatabaseNameFactory();

    public static DatabaseNameFactory create() {
        return instance;
    }

    public static String provideDatabaseName() {
        return proxyProvideDatabaseName();
    }

    public static String proxyProvideDatabaseName() {
        return dagger.internal.Preconditions.checkNotNull(ArticleCacheModule.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideDatabaseName();
    }
}
