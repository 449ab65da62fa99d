/*
 * Rx Function tied to one SubscriptionPresenter that casts each item to Boolean and returns the
 * backend subscription publisher from invokeFetchBackendSubscription.
 */
package subscription;

public final class BackendSubscriptionMapper implements io.reactivex.functions.Function {
  public final SubscriptionPresenter presenter;

  public BackendSubscriptionMapper(SubscriptionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object p0) {
    return SubscriptionPresenter.invokeFetchBackendSubscription(presenter, (java.lang.Boolean) p0);
  }
}
