/*
 * Rx Function tied to one SubscriptionPresenter that casts the identity-check item to Boolean and
 * replaces it with the RevenueCat subscription publisher from invokeLoadPurchaseEntitlements.
 */
package subscription;

public final class RevenueCatSubscriptionMapper implements io.reactivex.functions.Function {
  public final SubscriptionPresenter presenter;

  public RevenueCatSubscriptionMapper(SubscriptionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object p0) {
    return SubscriptionPresenter.invokeLoadPurchaseEntitlements(presenter, (java.lang.Boolean) p0);
  }
}
