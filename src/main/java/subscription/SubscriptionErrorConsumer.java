/*
 * Rx Consumer tied to one SubscriptionPresenter that casts the chain's error to Throwable and
 * forwards it to invokeHandleLoadError, which sends the user to SIGN_IN.
 */
package subscription;

public final class SubscriptionErrorConsumer implements io.reactivex.functions.Consumer {
  public final SubscriptionPresenter presenter;

  public SubscriptionErrorConsumer(SubscriptionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object p0) {
    SubscriptionPresenter.invokeHandleLoadError(presenter, (java.lang.Throwable) p0);
  }
}
