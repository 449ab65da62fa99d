/*
 * Dagger factory with no inputs that supplies the database migration from
 * ArticleCacheModule.provideMigration.
 */
package app.article.cache;

public final class MigrationFactory implements dagger.internal.Factory<androidx.room.migration.Migration> {
    private static final MigrationFactory instance = new MigrationFactory();

    public static MigrationFactory create() {
        return instance;
    }

    public static androidx.room.migration.Migration provideMigration() {
        return proxyProvideMigration();
    }

    /**
     * Each call builds a new anonymous Migration object. Every one of them runs the same single
     * step from version 3 to 4.
     */
    public static androidx.room.migration.Migration proxyProvideMigration() {
        return dagger.internal.Preconditions.checkNotNull(ArticleCacheModule.provideMigration(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public androidx.room.migration.Migration get() {
        return provideMigration();
    }
}
