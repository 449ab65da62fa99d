package and.audm.main.viewmodel;

import ce.f_2;

public final class MainViewModelBooleanConsumerD implements f_2 {
  public final MainViewModel viewModel;

  public MainViewModelBooleanConsumerD(MainViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object obj) {
    // A null value survives the Boolean cast and reaches onBooleanUpdate.
    MainViewModel.onBooleanUpdate(this.viewModel, (Boolean) obj);
  }
}
