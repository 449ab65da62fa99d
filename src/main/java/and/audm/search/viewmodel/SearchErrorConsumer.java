/*
 * RxJava BiConsumer that casts its first argument to String and its second to Throwable, then
 * passes both to showSearchError.
 */
package and.audm.search.viewmodel;

import io.reactivex.functions.BiConsumer;

public final class SearchErrorConsumer implements BiConsumer {
  public final SearchViewModel viewModel;

  public SearchErrorConsumer(SearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object query, Object error) {
    SearchViewModel.showSearchError(viewModel, (String) query, (Throwable) error);
  }
}
