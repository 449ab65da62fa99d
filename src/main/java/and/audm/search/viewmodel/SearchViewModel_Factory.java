/*
 * Dagger factory that builds SearchViewModel instances directly from the same five dependency
 * types that SearchViewModelFactory_Factory uses. get resolves each provider on every call and
 * returns a new view model, holding no instance between calls. create wraps the providers, and
 * newSearchViewModel takes values already resolved.
 */
package and.audm.search.viewmodel;

import dagger.internal.Factory;
import schedulers.SchedulersFacade;
import search2.SearchRepository;
import searchview.CanClear;
import searchview.CanReturnSearchDetails;
import searchview.CanUpdateSearchBar;
import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Only stored at construction; each provider is read once for every view model built.
   */
  private final Provider<SchedulersFacade> mSchedulersFacadeProvider;

  private final Provider<CanClear> mCanClearProvider;

  private final Provider<CanUpdateSearchBar> mCanUpdateSearchBarProvider;

  /**
   * Yields the SearchRepository passed as the fourth constructor argument.
   */
  private final Provider<SearchRepository> mRecentSearchDataSourceProvider;

  private final Provider<CanReturnSearchDetails> mCanReturnSearchDetailsProvider;

  public SearchViewModel_Factory(Provider<SchedulersFacade> mSchedulersFacadeProvider,
      Provider<CanClear> mCanClearProvider,
      Provider<CanUpdateSearchBar> mCanUpdateSearchBarProvider,
      Provider<SearchRepository> mRecentSearchDataSourceProvider,
      Provider<CanReturnSearchDetails> mCanReturnSearchDetailsProvider) {
    this.mSchedulersFacadeProvider = mSchedulersFacadeProvider;
    this.mCanClearProvider = mCanClearProvider;
    this.mCanUpdateSearchBarProvider = mCanUpdateSearchBarProvider;
    this.mRecentSearchDataSourceProvider = mRecentSearchDataSourceProvider;
    this.mCanReturnSearchDetailsProvider = mCanReturnSearchDetailsProvider;
  }

  @Override
  public SearchViewModel get() {
    // Both get and the static path go through provideInstance, so construction stays identical.
    return provideInstance(mSchedulersFacadeProvider, mCanClearProvider, mCanUpdateSearchBarProvider, mRecentSearchDataSourceProvider, mCanReturnSearchDetailsProvider);
  }

  public static SearchViewModel_Factory create(
      Provider<SchedulersFacade> mSchedulersFacadeProvider,
      Provider<CanClear> mCanClearProvider,
      Provider<CanUpdateSearchBar> mCanUpdateSearchBarProvider,
      Provider<SearchRepository> mRecentSearchDataSourceProvider,
      Provider<CanReturnSearchDetails> mCanReturnSearchDetailsProvider) {
    return new SearchViewModel_Factory(mSchedulersFacadeProvider, mCanClearProvider, mCanUpdateSearchBarProvider, mRecentSearchDataSourceProvider, mCanReturnSearchDetailsProvider);
  }

  public static SearchViewModel newSearchViewModel(SchedulersFacade mSchedulersFacade,
      CanClear mCanClear, CanUpdateSearchBar mCanUpdateSearchBar,
      SearchRepository mRecentSearchDataSource, CanReturnSearchDetails mCanReturnSearchDetails) {
    // Bypasses providers entirely; the caller supplies every dependency in constructor order.
    return new SearchViewModel(mSchedulersFacade, mCanClear, mCanUpdateSearchBar, mRecentSearchDataSource, mCanReturnSearchDetails);
  }

  public static SearchViewModel provideInstance(
      Provider<SchedulersFacade> mSchedulersFacadeProvider,
      Provider<CanClear> mCanClearProvider,
      Provider<CanUpdateSearchBar> mCanUpdateSearchBarProvider,
      Provider<SearchRepository> mRecentSearchDataSourceProvider,
      Provider<CanReturnSearchDetails> mCanReturnSearchDetailsProvider) {
    // Each call builds a new SearchViewModel; the providers are read left to right, and one that
    // throws stops the rest.
    return new SearchViewModel(mSchedulersFacadeProvider.get(), mCanClearProvider.get(), mCanUpdateSearchBarProvider.get(), mRecentSearchDataSourceProvider.get(), mCanReturnSearchDetailsProvider.get());
  }
}
