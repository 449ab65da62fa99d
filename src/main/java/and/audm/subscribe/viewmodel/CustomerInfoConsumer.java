package and.audm.subscribe.viewmodel;

import ce.f_2;

public final class CustomerInfoConsumer implements f_2 {
  public final SubscribeViewModel viewModel;

  public CustomerInfoConsumer(SubscribeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object param) {
    // param must be an ae.c_2, or the cast throws.
    SubscribeViewModel.onCustomerInfo(viewModel, (ae.c_2) param);
  }
}
