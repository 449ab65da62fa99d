/*
 * RxJava BiConsumer bound to one view model and a productId fixed at construction; each call
 * forwards that id plus the info object and the Throwable to onPurchaseResult.
 */
package and.audm.subscribe.viewmodel;

import and.audm.lib_thirdparty.revcat.model.AudmPurchasesInfo;

import io.reactivex.functions.BiConsumer;

public final class PurchaseResultConsumer implements BiConsumer {
  public final SubscribeViewModel viewModel;

  public final String productId;

  public PurchaseResultConsumer(SubscribeViewModel viewModel, String productId) {
    this.viewModel = viewModel;
    this.productId = productId;
  }

  @Override
  public void accept(Object info, Object error) {
    SubscribeViewModel.onPurchaseResult(viewModel, productId, (AudmPurchasesInfo) info, (Throwable) error);
  }
}
