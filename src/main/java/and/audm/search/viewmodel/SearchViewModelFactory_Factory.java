/*
 * Dagger factory that builds a SearchViewModelFactory from five providers: schedulers, a CanClear,
 * a CanUpdateSearchBar, a SearchRepository and a CanReturnSearchDetails. Each call to get resolves
 * every provider and constructs a new SearchViewModelFactory, so nothing is cached here. Any
 * sharing of instances comes from the providers themselves. create only wraps providers, while
 * newSearchViewModelFactory builds from values the caller already holds.
 */
package and.audm.search.viewmodel;

import dagger.internal.Factory;
import schedulers.SchedulersFacade;
import search2.SearchRepository;
import searchview.CanClear;
import searchview.CanReturnSearchDetails;
import searchview.CanUpdateSearchBar;
import javax.inject.Provider;

public final class SearchViewModelFactory_Factory implements Factory<SearchViewModelFactory> {
  /**
   * Providers are only stored here; no dependency is resolved until get or provideInstance runs.
   */
  private final Provider<SchedulersFacade> mSchedulersFacadeProvider;

  private final Provider<CanClear> mCanClearProvider;

  private final Provider<CanUpdateSearchBar> canUpdateSearchBarProvider;

  /**
   * Supplies the SearchRepository that reaches the constructor as recentSearchDataSource.
   */
  private final Provider<SearchRepository> recentSearchDataSourceProvider;

  private final Provider<CanReturnSearchDetails> canReturnSearchDetailsProvider;

  public SearchViewModelFactory_Factory(Provider<SchedulersFacade> mSchedulersFacadeProvider,
      Provider<CanClear> mCanClearProvider,
      Provider<CanUpdateSearchBar> canUpdateSearchBarProvider,
      Provider<SearchRepository> recentSearchDataSourceProvider,
      Provider<CanReturnSearchDetails> canReturnSearchDetailsProvider) {
    this.mSchedulersFacadeProvider = mSchedulersFacadeProvider;
    this.mCanClearProvider = mCanClearProvider;
    this.canUpdateSearchBarProvider = canUpdateSearchBarProvider;
    this.recentSearchDataSourceProvider = recentSearchDataSourceProvider;
    this.canReturnSearchDetailsProvider = canReturnSearchDetailsProvider;
  }

  @Override
  public SearchViewModelFactory get() {
    // Delegates to provideInstance, so the instance path and the static path build the same way.
    return provideInstance(mSchedulersFacadeProvider, mCanClearProvider, canUpdateSearchBarProvider, recentSearchDataSourceProvider, canReturnSearchDetailsProvider);
  }

  public static SearchViewModelFactory_Factory create(
      Provider<SchedulersFacade> mSchedulersFacadeProvider,
      Provider<CanClear> mCanClearProvider,
      Provider<CanUpdateSearchBar> canUpdateSearchBarProvider,
      Provider<SearchRepository> recentSearchDataSourceProvider,
      Provider<CanReturnSearchDetails> canReturnSearchDetailsProvider) {
    return new SearchViewModelFactory_Factory(mSchedulersFacadeProvider, mCanClearProvider, canUpdateSearchBarProvider, recentSearchDataSourceProvider, canReturnSearchDetailsProvider);
  }

  /**
   * For callers that already hold the five dependencies and need no Provider lookup.
   */
  public static SearchViewModelFactory newSearchViewModelFactory(
      SchedulersFacade mSchedulersFacade, CanClear mCanClear,
      CanUpdateSearchBar canUpdateSearchBar, SearchRepository recentSearchDataSource,
      CanReturnSearchDetails canReturnSearchDetails) {
    return new SearchViewModelFactory(mSchedulersFacade, mCanClear, canUpdateSearchBar, recentSearchDataSource, canReturnSearchDetails);
  }

  public static SearchViewModelFactory provideInstance(
      Provider<SchedulersFacade> mSchedulersFacadeProvider,
      Provider<CanClear> mCanClearProvider,
      Provider<CanUpdateSearchBar> canUpdateSearchBarProvider,
      Provider<SearchRepository> recentSearchDataSourceProvider,
      Provider<CanReturnSearchDetails> canReturnSearchDetailsProvider) {
    // Providers are asked left to right in constructor order; if one throws, the later ones are
    // never asked and no factory is built.
    return new SearchViewModelFactory(mSchedulersFacadeProvider.get(), mCanClearProvider.get(), canUpdateSearchBarProvider.get(), recentSearchDataSourceProvider.get(), canReturnSearchDetailsProvider.get());
  }
}
