/*
 * RxJava Consumer tied to one MainViewModel that casts each emitted value to Boolean and hands it,
 * with that view model, to onBooleanUpdate.
 */
package and.audm.main.viewmodel;

import io.reactivex.functions.Consumer;

public final class MainViewModelBooleanConsumerD implements Consumer {
  public final MainViewModel viewModel;

  public MainViewModelBooleanConsumerD(MainViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object obj) {
    MainViewModel.onBooleanUpdate(this.viewModel, (Boolean) obj);
  }
}
