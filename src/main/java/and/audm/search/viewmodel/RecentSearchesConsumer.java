/*
 * RxJava Consumer that casts each emitted value to List and hands it, with the held view model, to
 * showRecentSearches.
 */
package and.audm.search.viewmodel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RecentSearchesConsumer implements Consumer {
  public final SearchViewModel viewModel;

  public RecentSearchesConsumer(SearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object param) {
    SearchViewModel.showRecentSearches(viewModel, (List) param);
  }
}
