/*
 * Holds a view model and a query fixed at construction; each emitted value, cast to String, goes
 * to saveSearchQuery after that fixed query.
 */
package and.audm.search.viewmodel;

import io.reactivex.functions.Consumer;

public final class SearchQueryConsumer implements Consumer {
  public final SearchViewModel viewModel;
  public final String query;

  public SearchQueryConsumer(SearchViewModel viewModel, String query) {
    this.viewModel = viewModel;
    this.query = query;
  }

  @Override
  public void accept(Object param) {
    SearchViewModel.saveSearchQuery(viewModel, query, (String) param);
  }
}
