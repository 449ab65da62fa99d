package app.article.cache;

/**
 * The factory is shared, but each get() returns a new migration object from ArticleCacheModule.
 */
public final class MigrationFactory implements jd.b_2<v5.b_2> {
    private static final MigrationFactory instance = new MigrationFactory();

    public static MigrationFactory create() {
        return instance;
    }

    public static v5.b_2 provideMigration() {
        return proxyProvideMigration();
    }

    public static v5.b_2 proxyProvideMigration() {
        return jd.d_2.c(ArticleCacheModule.provideMigration(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public v5.b_2 get() {
        return provideMigration();
    }
}
