/*
 * Stateless singleton Rx Predicate that casts each item to Boolean and keeps only answers where
 * the backend reported no subscription.
 */
package subscription;

public final class BackendUnsubscribedPredicate implements io.reactivex.functions.Predicate {
  public static final BackendUnsubscribedPredicate INSTANCE = new BackendUnsubscribedPredicate();

  private BackendUnsubscribedPredicate() {}

  @Override
  public final boolean test(Object p0) {
    return SubscriptionPresenter.invokeIsBackendUnsubscribed((java.lang.Boolean) p0);
  }
}
