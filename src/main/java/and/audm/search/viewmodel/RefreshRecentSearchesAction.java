/*
 * Adapts a SearchViewModel to an RxJava Action whose run calls the static refreshRecentSearches
 * with the held view model.
 */
package and.audm.search.viewmodel;

import io.reactivex.functions.Action;

public final class RefreshRecentSearchesAction implements Action {
  public final SearchViewModel viewModel;

  public RefreshRecentSearchesAction(SearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void run() {
    SearchViewModel.refreshRecentSearches(viewModel);
  }
}
