/*
 * Builds a PublicationListsDatabase by calling AppModule.provideDatabase with the Application and
 * a name string, both taken from injected providers. get goes through provideDatabase, which
 * resolves the two providers and passes their values to provideDatabaseValue. There, checkNotNull
 * rejects a null database from the module.
 */
package app.di2;

import and.audm.article.cache.publication_lists.PublicationListsDatabase;

import android.app.Application;

public final class ProvideDatabaseFactory implements dagger.internal.Factory<PublicationListsDatabase> {
    private final AppModule module;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<String> nameProvider;

    public ProvideDatabaseFactory(AppModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<String> nameProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.nameProvider = nameProvider;
    }

    public static ProvideDatabaseFactory create(AppModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<String> nameProvider) {
        return new ProvideDatabaseFactory(module, applicationProvider, nameProvider);
    }

    public static PublicationListsDatabase provideDatabase(AppModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<String> nameProvider) {
        // Both providers are resolved on every call, the application first and then the name. This
        // factory keeps no database between calls.
        Application ctx = applicationProvider.get();
        String name = nameProvider.get();
        return provideDatabaseValue(module, ctx, name);
    }

    public static PublicationListsDatabase provideDatabaseValue(AppModule module, Application application, String name) {
        PublicationListsDatabase database = module.provideDatabase(application, name);
        // A null database is not handed to callers: it fails here with a NullPointerException that
        // carries the message below.
        return dagger.internal.Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PublicationListsDatabase get() {
        return provideDatabase(this.module, this.applicationProvider, this.nameProvider);
    }
}
