/*
 * Stateless singleton Rx Predicate that casts each item to Boolean and lets through only results
 * where RevenueCat found no subscription.
 */
package subscription;

public final class RevenueCatUnsubscribedPredicate implements io.reactivex.functions.Predicate {
  public static final RevenueCatUnsubscribedPredicate INSTANCE = new RevenueCatUnsubscribedPredicate();

  private RevenueCatUnsubscribedPredicate() {}

  @Override
  public final boolean test(Object p0) {
    return SubscriptionPresenter.invokeIsRevenueCatUnsubscribed((java.lang.Boolean) p0);
  }
}
