package and.audm.discover.model;

import f.b.b_2;

import h.a.a_2;

/**
 * Every get() builds a new SearchAlgoliaApi from the current provider values. Nothing is cached
 * between calls.
 */
public final class SearchAlgoliaApi_Factory implements b_2<SearchAlgoliaApi> {
  private final a_2<e.a.a.a.g_2> algoliaSearchClientProvider;
  private final a_2<e.a.a.a.k_2> searchQueryProvider;

  public SearchAlgoliaApi_Factory(a_2<e.a.a.a.g_2> algoliaSearchClientProvider,
      a_2<e.a.a.a.k_2> searchQueryProvider) {
    this.algoliaSearchClientProvider = algoliaSearchClientProvider;
    this.searchQueryProvider = searchQueryProvider;
  }

  @Override
  public SearchAlgoliaApi get() {
    return provideInstance(algoliaSearchClientProvider, searchQueryProvider);
  }

  public static SearchAlgoliaApi_Factory create(
      a_2<e.a.a.a.g_2> algoliaSearchClientProvider,
      a_2<e.a.a.a.k_2> searchQueryProvider) {
    return new SearchAlgoliaApi_Factory(algoliaSearchClientProvider, searchQueryProvider);
  }

  /**
   * Reads both providers once and passes their values to the constructor.
   */
  public static SearchAlgoliaApi provideInstance(
      a_2<e.a.a.a.g_2> algoliaSearchClientProvider,
      a_2<e.a.a.a.k_2> searchQueryProvider) {
    return new SearchAlgoliaApi(algoliaSearchClientProvider.get(), searchQueryProvider.get());
  }

  /**
   * Builds from ready instances, without going through any provider.
   */
  public static SearchAlgoliaApi newSearchAlgoliaApi(e.a.a.a.g_2 algoliaSearchClient,
      e.a.a.a.k_2 searchQuery) {
    return new SearchAlgoliaApi(algoliaSearchClient, searchQuery);
  }
}
