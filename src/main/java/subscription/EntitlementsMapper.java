/*
 * Rx Function tied to one SubscriptionPresenter that casts each item to Boolean and replaces it
 * with the offerings publisher from invokeLoadEntitlements.
 */
package subscription;

public final class EntitlementsMapper implements io.reactivex.functions.Function {
  public final SubscriptionPresenter presenter;

  public EntitlementsMapper(SubscriptionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object p0) {
    return SubscriptionPresenter.invokeLoadEntitlements(presenter, (java.lang.Boolean) p0);
  }
}
