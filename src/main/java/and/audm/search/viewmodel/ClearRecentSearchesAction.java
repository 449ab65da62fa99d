/*
 * Adapts a SearchViewModel to an RxJava Action whose run calls the static clearRecentSearches with
 * the held view model.
 */
package and.audm.search.viewmodel;

import io.reactivex.functions.Action;

public final class ClearRecentSearchesAction implements Action {
  public final SearchViewModel viewModel;

  public ClearRecentSearchesAction(SearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void run() {
    SearchViewModel.clearRecentSearches(viewModel);
  }
}
