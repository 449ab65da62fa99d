package and.audm.search.viewmodel;

import ce.a_2;

/**
 * Forwards run to the static clearRecentSearches with the view model captured at construction.
 */
public final class ClearRecentSearchesAction implements a_2 {
  public final SearchViewModel viewModel;

  public ClearRecentSearchesAction(SearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void run() {
    SearchViewModel.clearRecentSearches(viewModel);
  }
}
