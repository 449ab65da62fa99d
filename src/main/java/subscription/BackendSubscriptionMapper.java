package subscription;

public final class BackendSubscriptionMapper implements ce.g_2 {
  public final SubscriptionPresenter presenter;

  public BackendSubscriptionMapper(SubscriptionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object p0) {
    // Runs the Subscription backend call through fetchBackendSubscription. A non-Boolean value
    // throws ClassCastException.
    return SubscriptionPresenter.invokeFetchBackendSubscription(presenter, (java.lang.Boolean) p0);
  }
}
