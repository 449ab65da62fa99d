package and.audm.main.viewmodel;

import ce.f_2;

public final class MainViewModelBooleanConsumerF implements f_2 {
  public final MainViewModel viewModel;

  public MainViewModelBooleanConsumerF(MainViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object obj) {
    // Any non-Boolean value fails the cast with ClassCastException before onBooleanResult runs.
    MainViewModel.onBooleanResult(this.viewModel, (Boolean) obj);
  }
}
