package search;

import search2.SearchDao;
import search2.SearchRepository;

/**
 * Builds the SearchRepository from a SearchDao, the last link after the database and the dao.
 */
public final class RecentSearchRepositoryFactory implements jd.b_2<SearchRepository> {
  private final SearchStorageModule module;

  private final xe.a_2<SearchDao> daoProvider;

  public RecentSearchRepositoryFactory(SearchStorageModule module,
      xe.a_2<SearchDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  public static RecentSearchRepositoryFactory create(SearchStorageModule module,
      xe.a_2<SearchDao> daoProvider) {
    return new RecentSearchRepositoryFactory(module, daoProvider);
  }

  public static SearchRepository provideInstance(SearchStorageModule module,
      xe.a_2<SearchDao> daoProvider) {
    // Reads the dao provider on every call, so no repository is kept by this factory.
    return provideRecentSearchRepository(module, daoProvider.get());
  }

  public static SearchRepository provideRecentSearchRepository(SearchStorageModule instance,
      SearchDao dao) {
    // The message passed with the result says searchRepository must not return null.
    return jd.d_2.c(instance.searchRepository(dao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchRepository get() {
    return provideInstance(module, daoProvider);
  }
}
