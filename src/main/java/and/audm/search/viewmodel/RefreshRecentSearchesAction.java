package and.audm.search.viewmodel;

import ce.a_2;

/**
 * Forwards run to the static refreshRecentSearches with the view model captured at construction.
 */
public final class RefreshRecentSearchesAction implements a_2 {
  public final SearchViewModel viewModel;

  public RefreshRecentSearchesAction(SearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void run() {
    SearchViewModel.refreshRecentSearches(viewModel);
  }
}
