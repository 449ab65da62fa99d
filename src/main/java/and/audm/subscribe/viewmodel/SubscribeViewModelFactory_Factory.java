package and.audm.subscribe.viewmodel;

import app.billing.revenuecat.PurchaseHandler;
import app.billing.revenuecat.RestorePurchasesHandler;
import di.UserSessionManager;
import app.subscribe.view.CanShowError;
import io.intercom.android.sdk.Intercom;
import jd.b_2;
import revcat.RevcatEntitlementsExtractor;
import subscribeview.CanEmail;
import subscribeview.CanUpdateScreen;
import subscribeview.CanVisitTos;
import subscription.SubscriptionPresenter;
import xe.a_2;

/**
 * Holds ten providers and resolves none of them until get is called, so building this factory has
 * no side effects.
 */
public final class SubscribeViewModelFactory_Factory implements b_2<SubscribeViewModelFactory> {
  private final a_2<SubscriptionPresenter> subscribeInteractorProvider;

  private final a_2<Intercom> intercomProvider;

  private final a_2<CanShowError> canShowErrorProvider;

  private final a_2<CanVisitTos> canVisitTosProvider;

  private final a_2<CanEmail> canEmailProvider;

  private final a_2<RestorePurchasesHandler> audmRestorePurchasesProvider;

  private final a_2<PurchaseHandler> audmMakePurchaseProvider;

  private final a_2<CanUpdateScreen> canUpdateScreenProvider;

  private final a_2<UserSessionManager> userSessionManagerProvider;

  private final a_2<RevcatEntitlementsExtractor> revcatEntitlementsExtractorProvider;

  public SubscribeViewModelFactory_Factory(
      a_2<SubscriptionPresenter> subscribeInteractorProvider,
      a_2<Intercom> intercomProvider, a_2<CanShowError> canShowErrorProvider,
      a_2<CanVisitTos> canVisitTosProvider, a_2<CanEmail> canEmailProvider,
      a_2<RestorePurchasesHandler> audmRestorePurchasesProvider,
      a_2<PurchaseHandler> audmMakePurchaseProvider,
      a_2<CanUpdateScreen> canUpdateScreenProvider,
      a_2<UserSessionManager> userSessionManagerProvider,
      a_2<RevcatEntitlementsExtractor> revcatEntitlementsExtractorProvider) {
    this.subscribeInteractorProvider = subscribeInteractorProvider;
    this.intercomProvider = intercomProvider;
    this.canShowErrorProvider = canShowErrorProvider;
    this.canVisitTosProvider = canVisitTosProvider;
    this.canEmailProvider = canEmailProvider;
    this.audmRestorePurchasesProvider = audmRestorePurchasesProvider;
    this.audmMakePurchaseProvider = audmMakePurchaseProvider;
    this.canUpdateScreenProvider = canUpdateScreenProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.revcatEntitlementsExtractorProvider = revcatEntitlementsExtractorProvider;
  }

  /**
   * Each call builds a new SubscribeViewModelFactory and asks all ten providers again, including
   * the Intercom provider. Nothing is cached here.
   */
  @Override
  public SubscribeViewModelFactory get() {
    return provideInstance(subscribeInteractorProvider, intercomProvider, canShowErrorProvider, canVisitTosProvider, canEmailProvider, audmRestorePurchasesProvider, audmMakePurchaseProvider, canUpdateScreenProvider, userSessionManagerProvider, revcatEntitlementsExtractorProvider);
  }

  /**
   * Only wraps the providers. No purchase, restore or session object is obtained at this point.
   */
  public static SubscribeViewModelFactory_Factory create(
      a_2<SubscriptionPresenter> subscribeInteractorProvider,
      a_2<Intercom> intercomProvider, a_2<CanShowError> canShowErrorProvider,
      a_2<CanVisitTos> canVisitTosProvider, a_2<CanEmail> canEmailProvider,
      a_2<RestorePurchasesHandler> audmRestorePurchasesProvider,
      a_2<PurchaseHandler> audmMakePurchaseProvider,
      a_2<CanUpdateScreen> canUpdateScreenProvider,
      a_2<UserSessionManager> userSessionManagerProvider,
      a_2<RevcatEntitlementsExtractor> revcatEntitlementsExtractorProvider) {
    return new SubscribeViewModelFactory_Factory(subscribeInteractorProvider, intercomProvider, canShowErrorProvider, canVisitTosProvider, canEmailProvider, audmRestorePurchasesProvider, audmMakePurchaseProvider, canUpdateScreenProvider, userSessionManagerProvider, revcatEntitlementsExtractorProvider);
  }

  /**
   * Takes values that are already resolved, for callers holding them directly. The argument order
   * must match the SubscribeViewModelFactory constructor.
   */
  public static SubscribeViewModelFactory newSubscribeViewModelFactory(
      SubscriptionPresenter subscribeInteractor, Intercom intercom, CanShowError canShowError,
      CanVisitTos canVisitTos, CanEmail canEmail, RestorePurchasesHandler audmRestorePurchases,
      PurchaseHandler audmMakePurchase, CanUpdateScreen canUpdateScreen,
      UserSessionManager userSessionManager,
      RevcatEntitlementsExtractor revcatEntitlementsExtractor) {
    return new SubscribeViewModelFactory(subscribeInteractor, intercom, canShowError, canVisitTos, canEmail, audmRestorePurchases, audmMakePurchase, canUpdateScreen, userSessionManager, revcatEntitlementsExtractor);
  }

  public static SubscribeViewModelFactory provideInstance(
      a_2<SubscriptionPresenter> subscribeInteractorProvider,
      a_2<Intercom> intercomProvider, a_2<CanShowError> canShowErrorProvider,
      a_2<CanVisitTos> canVisitTosProvider, a_2<CanEmail> canEmailProvider,
      a_2<RestorePurchasesHandler> audmRestorePurchasesProvider,
      a_2<PurchaseHandler> audmMakePurchaseProvider,
      a_2<CanUpdateScreen> canUpdateScreenProvider,
      a_2<UserSessionManager> userSessionManagerProvider,
      a_2<RevcatEntitlementsExtractor> revcatEntitlementsExtractorProvider) {
    // Providers are read in constructor parameter order. All ten types differ, so a reordered
    // constructor fails to compile rather than silently swapping dependencies. If any provider
    // throws, no factory is returned.
    return new SubscribeViewModelFactory(subscribeInteractorProvider.get(), intercomProvider.get(), canShowErrorProvider.get(), canVisitTosProvider.get(), canEmailProvider.get(), audmRestorePurchasesProvider.get(), audmMakePurchaseProvider.get(), canUpdateScreenProvider.get(), userSessionManagerProvider.get(), revcatEntitlementsExtractorProvider.get());
  }
}
