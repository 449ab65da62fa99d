/*
 * RxJava Consumer tied to one MainViewModel that casts each emitted value to Boolean and hands it,
 * with that view model, to onBooleanResult.
 */
package and.audm.main.viewmodel;

import io.reactivex.functions.Consumer;

public final class MainViewModelBooleanConsumerF implements Consumer {
  public final MainViewModel viewModel;

  public MainViewModelBooleanConsumerF(MainViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object obj) {
    MainViewModel.onBooleanResult(this.viewModel, (Boolean) obj);
  }
}
