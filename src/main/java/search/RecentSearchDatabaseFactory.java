/*
 * Dagger factory that builds the RecentSearchDatabase by passing the Application and a String to
 * SearchStorageModule.recentSearchDatabase. get() resolves both providers on each call and goes
 * through provideInstance to provideRecentSearchDatabase. That last step throws a
 * NullPointerException with the @Provides message if the module returns null. The static methods
 * let a caller build the database without holding a factory instance.
 */
package search;

import and.audm.search.storage.RecentSearchDatabase;

import android.app.Application;

public final class RecentSearchDatabaseFactory implements dagger.internal.Factory<RecentSearchDatabase> {
  private final SearchStorageModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the String that goes in as the second argument of the module's recentSearchDatabase.
   */
  private final javax.inject.Provider<String> queryProvider;

  public RecentSearchDatabaseFactory(SearchStorageModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<String> queryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.queryProvider = queryProvider;
  }

  public static RecentSearchDatabaseFactory create(SearchStorageModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<String> queryProvider) {
    return new RecentSearchDatabaseFactory(module, applicationProvider, queryProvider);
  }

  public static RecentSearchDatabase provideInstance(SearchStorageModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<String> queryProvider) {
    // The Application is resolved before the String. Both come fresh from their providers each
    // time, and the result is not kept, so each get() asks the module for a database again.
    return provideRecentSearchDatabase(module, applicationProvider.get(), queryProvider.get());
  }

  public static RecentSearchDatabase provideRecentSearchDatabase(SearchStorageModule instance,
      Application application, String query) {
    return dagger.internal.Preconditions.checkNotNull(instance.recentSearchDatabase(application, query), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecentSearchDatabase get() {
    return provideInstance(module, applicationProvider, queryProvider);
  }
}
