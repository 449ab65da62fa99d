/*
 * Adapts a SubscribeViewModel to an RxJava Consumer; each emitted value goes, with the held view
 * model, to the static onCustomerInfo.
 */
package and.audm.subscribe.viewmodel;

import io.reactivex.functions.Consumer;

public final class CustomerInfoConsumer implements Consumer {
  public final SubscribeViewModel viewModel;

  public CustomerInfoConsumer(SubscribeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object param) {
    // param must be an io.reactivex.disposables.Disposable, or the cast throws.
    SubscribeViewModel.onCustomerInfo(viewModel, (io.reactivex.disposables.Disposable) param);
  }
}
