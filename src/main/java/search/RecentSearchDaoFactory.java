/*
 * Dagger factory for the SearchDao. Each get() takes a RecentSearchDatabase from its provider and
 * asks SearchStorageModule.searchDao to build the DAO from it. The static provideRecentSearchDao
 * step throws a NullPointerException carrying the @Provides message if the module returns null, so
 * that module method must never return null.
 */
package search;

import and.audm.search.storage.RecentSearchDatabase;

import search2.SearchDao;

public final class RecentSearchDaoFactory implements dagger.internal.Factory<SearchDao> {
  private final SearchStorageModule module;

  private final javax.inject.Provider<RecentSearchDatabase> databaseProvider;

  public RecentSearchDaoFactory(SearchStorageModule module,
      javax.inject.Provider<RecentSearchDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RecentSearchDaoFactory create(SearchStorageModule module,
      javax.inject.Provider<RecentSearchDatabase> databaseProvider) {
    return new RecentSearchDaoFactory(module, databaseProvider);
  }

  public static SearchDao provideInstance(SearchStorageModule module,
      javax.inject.Provider<RecentSearchDatabase> databaseProvider) {
    // The database provider is asked again on every call, and nothing is cached here. Whether each
    // call reuses one database depends on that provider's scope.
    return provideRecentSearchDao(module, databaseProvider.get());
  }

  public static SearchDao provideRecentSearchDao(SearchStorageModule instance,
      RecentSearchDatabase database) {
    return dagger.internal.Preconditions.checkNotNull(instance.searchDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchDao get() {
    return provideInstance(module, databaseProvider);
  }
}
