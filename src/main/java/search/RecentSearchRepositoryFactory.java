/*
 * Dagger factory that turns a SearchDao into a SearchRepository through
 * SearchStorageModule.searchRepository. get() pulls the DAO from daoProvider and passes it to
 * provideRecentSearchRepository, which rejects a null return with a NullPointerException naming
 * the @Provides rule. Each search storage factory here takes the type the one before it produces:
 * database, then DAO, then repository.
 */
package search;

import search2.SearchDao;
import search2.SearchRepository;

public final class RecentSearchRepositoryFactory implements dagger.internal.Factory<SearchRepository> {
  private final SearchStorageModule module;

  private final javax.inject.Provider<SearchDao> daoProvider;

  public RecentSearchRepositoryFactory(SearchStorageModule module,
      javax.inject.Provider<SearchDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  public static RecentSearchRepositoryFactory create(SearchStorageModule module,
      javax.inject.Provider<SearchDao> daoProvider) {
    return new RecentSearchRepositoryFactory(module, daoProvider);
  }

  public static SearchRepository provideInstance(SearchStorageModule module,
      javax.inject.Provider<SearchDao> daoProvider) {
    return provideRecentSearchRepository(module, daoProvider.get());
  }

  public static SearchRepository provideRecentSearchRepository(SearchStorageModule instance,
      SearchDao dao) {
    return dagger.internal.Preconditions.checkNotNull(instance.searchRepository(dao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchRepository get() {
    return provideInstance(module, daoProvider);
  }
}
