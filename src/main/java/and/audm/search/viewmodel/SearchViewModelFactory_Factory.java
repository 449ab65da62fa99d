package and.audm.search.viewmodel;

import jd.b_2;
import schedulers.SchedulersFacade;
import search2.SearchRepository;
import searchview.CanClear;
import searchview.CanReturnSearchDetails;
import searchview.CanUpdateSearchBar;
import xe.a_2;

/**
 * Holds providers rather than values, so no dependency is resolved until get is called.
 */
public final class SearchViewModelFactory_Factory implements b_2<SearchViewModelFactory> {
  private final a_2<SchedulersFacade> mSchedulersFacadeProvider;

  private final a_2<CanClear> mCanClearProvider;

  private final a_2<CanUpdateSearchBar> canUpdateSearchBarProvider;

  private final a_2<SearchRepository> recentSearchDataSourceProvider;

  private final a_2<CanReturnSearchDetails> canReturnSearchDetailsProvider;

  public SearchViewModelFactory_Factory(a_2<SchedulersFacade> mSchedulersFacadeProvider,
      a_2<CanClear> mCanClearProvider,
      a_2<CanUpdateSearchBar> canUpdateSearchBarProvider,
      a_2<SearchRepository> recentSearchDataSourceProvider,
      a_2<CanReturnSearchDetails> canReturnSearchDetailsProvider) {
    this.mSchedulersFacadeProvider = mSchedulersFacadeProvider;
    this.mCanClearProvider = mCanClearProvider;
    this.canUpdateSearchBarProvider = canUpdateSearchBarProvider;
    this.recentSearchDataSourceProvider = recentSearchDataSourceProvider;
    this.canReturnSearchDetailsProvider = canReturnSearchDetailsProvider;
  }

  /**
   * Each call builds a new SearchViewModelFactory and asks every provider again. Nothing is cached
   * here.
   */
  @Override
  public SearchViewModelFactory get() {
    return provideInstance(mSchedulersFacadeProvider, mCanClearProvider, canUpdateSearchBarProvider, recentSearchDataSourceProvider, canReturnSearchDetailsProvider);
  }

  /**
   * Only wraps the providers. Building the factory resolves nothing.
   */
  public static SearchViewModelFactory_Factory create(
      a_2<SchedulersFacade> mSchedulersFacadeProvider,
      a_2<CanClear> mCanClearProvider,
      a_2<CanUpdateSearchBar> canUpdateSearchBarProvider,
      a_2<SearchRepository> recentSearchDataSourceProvider,
      a_2<CanReturnSearchDetails> canReturnSearchDetailsProvider) {
    return new SearchViewModelFactory_Factory(mSchedulersFacadeProvider, mCanClearProvider, canUpdateSearchBarProvider, recentSearchDataSourceProvider, canReturnSearchDetailsProvider);
  }

  /**
   * Takes values that are already resolved, for callers that hold them directly instead of
   * providers.
   */
  public static SearchViewModelFactory newSearchViewModelFactory(
      SchedulersFacade mSchedulersFacade, CanClear mCanClear,
      CanUpdateSearchBar canUpdateSearchBar, SearchRepository recentSearchDataSource,
      CanReturnSearchDetails canReturnSearchDetails) {
    return new SearchViewModelFactory(mSchedulersFacade, mCanClear, canUpdateSearchBar, recentSearchDataSource, canReturnSearchDetails);
  }

  public static SearchViewModelFactory provideInstance(
      a_2<SchedulersFacade> mSchedulersFacadeProvider,
      a_2<CanClear> mCanClearProvider,
      a_2<CanUpdateSearchBar> canUpdateSearchBarProvider,
      a_2<SearchRepository> recentSearchDataSourceProvider,
      a_2<CanReturnSearchDetails> canReturnSearchDetailsProvider) {
    // Providers are read in constructor parameter order. All five types differ, so a reordered
    // constructor fails to compile rather than swapping arguments.
    return new SearchViewModelFactory(mSchedulersFacadeProvider.get(), mCanClearProvider.get(), canUpdateSearchBarProvider.get(), recentSearchDataSourceProvider.get(), canReturnSearchDetailsProvider.get());
  }
}
