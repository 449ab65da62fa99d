/*
 * Rx Consumer tied to one SubscriptionPresenter, used in doOnNext, that casts the backend answer
 * to Boolean and forwards it to invokeOnBackendSubscribed.
 */
package subscription;

public final class SubscriptionBackendConsumer implements io.reactivex.functions.Consumer {
  public final SubscriptionPresenter presenter;

  public SubscriptionBackendConsumer(SubscriptionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object p0) {
    SubscriptionPresenter.invokeOnBackendSubscribed(presenter, (java.lang.Boolean) p0);
  }
}
