/*
 * RxJava Consumer that casts each emitted value to Offerings and passes it to onOfferingsLoaded
 * for the held view model.
 */
package and.audm.subscribe.viewmodel;

import io.reactivex.functions.Consumer;

import com.revenuecat.purchases.Offerings;

public final class OfferingsConsumer implements Consumer {
  public final SubscribeViewModel viewModel;

  public OfferingsConsumer(SubscribeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object param) {
    SubscribeViewModel.onOfferingsLoaded(viewModel, (Offerings) param);
  }
}
