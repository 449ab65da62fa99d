package and.audm.search.viewmodel;

import ce.b_2;

public final class SearchErrorConsumer implements b_2 {
  public final SearchViewModel viewModel;

  public SearchErrorConsumer(SearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void a(Object query, Object error) {
    // The casts throw ClassCastException unless the arguments are a String and a Throwable. Nulls
    // pass through.
    SearchViewModel.showSearchError(viewModel, (String) query, (Throwable) error);
  }
}
