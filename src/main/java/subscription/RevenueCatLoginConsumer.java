/*
 * Rx Consumer tied to one SubscriptionPresenter, used in doOnNext, that casts the RevenueCat
 * answer to Boolean and hands it to invokeOnRevenueCatSubscribed.
 */
package subscription;

public final class RevenueCatLoginConsumer implements io.reactivex.functions.Consumer {
  public final SubscriptionPresenter presenter;

  public RevenueCatLoginConsumer(SubscriptionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object p0) {
    SubscriptionPresenter.invokeOnRevenueCatSubscribed(presenter, (java.lang.Boolean) p0);
  }
}
