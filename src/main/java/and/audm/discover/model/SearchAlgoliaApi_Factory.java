/*
 * Dagger factory for SearchAlgoliaApi. The constructor and create only store two providers. get
 * reads both and builds a new SearchAlgoliaApi through provideInstance on every call, so this
 * factory caches nothing itself.
 */
package and.audm.discover.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAlgoliaApi_Factory implements Factory<SearchAlgoliaApi> {
  private final Provider<e.a.a.a.g_2> algoliaSearchClientProvider;
  private final Provider<e.a.a.a.k_2> searchQueryProvider;

  public SearchAlgoliaApi_Factory(Provider<e.a.a.a.g_2> algoliaSearchClientProvider,
      Provider<e.a.a.a.k_2> searchQueryProvider) {
    this.algoliaSearchClientProvider = algoliaSearchClientProvider;
    this.searchQueryProvider = searchQueryProvider;
  }

  @Override
  public SearchAlgoliaApi get() {
    return provideInstance(algoliaSearchClientProvider, searchQueryProvider);
  }

  public static SearchAlgoliaApi_Factory create(
      Provider<e.a.a.a.g_2> algoliaSearchClientProvider,
      Provider<e.a.a.a.k_2> searchQueryProvider) {
    return new SearchAlgoliaApi_Factory(algoliaSearchClientProvider, searchQueryProvider);
  }

  /**
   * Reads each provider once, client first and then query, for every instance built.
   */
  public static SearchAlgoliaApi provideInstance(
      Provider<e.a.a.a.g_2> algoliaSearchClientProvider,
      Provider<e.a.a.a.k_2> searchQueryProvider) {
    return new SearchAlgoliaApi(algoliaSearchClientProvider.get(), searchQueryProvider.get());
  }

  /**
   * Builds directly from a client and query already in hand, without going through the providers.
   */
  public static SearchAlgoliaApi newSearchAlgoliaApi(e.a.a.a.g_2 algoliaSearchClient,
      e.a.a.a.k_2 searchQuery) {
    return new SearchAlgoliaApi(algoliaSearchClient, searchQuery);
  }
}
