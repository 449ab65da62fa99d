/*
 * Dagger factory that builds SubscribeViewModelFactory from ten providers. They cover a
 * subscription presenter, Intercom, error display, terms and email navigation, restore and
 * purchase handlers, screen updates, the user session and an entitlements extractor. get resolves
 * every provider and builds a new SubscribeViewModelFactory on each call, with no result kept.
 * create only wraps providers, and newSubscribeViewModelFactory takes values already resolved.
 */
package and.audm.subscribe.viewmodel;

import app.billing.revenuecat.PurchaseHandler;
import app.billing.revenuecat.RestorePurchasesHandler;
import di.UserSessionManager;
import app.subscribe.view.CanShowError;
import io.intercom.android.sdk.Intercom;
import dagger.internal.Factory;
import revcat.RevcatEntitlementsExtractor;
import login.CanEmail;
import screen.CanUpdateScreen;
import navigation.CanVisitTos;
import subscription.SubscriptionPresenter;
import javax.inject.Provider;

public final class SubscribeViewModelFactory_Factory implements Factory<SubscribeViewModelFactory> {
  /**
   * Supplies a SubscriptionPresenter despite the field's name; match fields to constructor
   * arguments by position, not by name.
   */
  private final Provider<SubscriptionPresenter> subscribeInteractorProvider;

  private final Provider<Intercom> intercomProvider;

  private final Provider<CanShowError> canShowErrorProvider;

  private final Provider<CanVisitTos> canVisitTosProvider;

  private final Provider<CanEmail> canEmailProvider;

  /**
   * This provider supplies the RestorePurchasesHandler, and the next one supplies the
   * PurchaseHandler; their order matches the constructor's.
   */
  private final Provider<RestorePurchasesHandler> audmRestorePurchasesProvider;

  private final Provider<PurchaseHandler> audmMakePurchaseProvider;

  private final Provider<CanUpdateScreen> canUpdateScreenProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Last argument in every signature here, after the user session.
   */
  private final Provider<RevcatEntitlementsExtractor> revcatEntitlementsExtractorProvider;

  /**
   * Only stores the ten providers; none is called, so no dependency is resolved while this factory
   * is built.
   */
  public SubscribeViewModelFactory_Factory(
      Provider<SubscriptionPresenter> subscribeInteractorProvider,
      Provider<Intercom> intercomProvider, Provider<CanShowError> canShowErrorProvider,
      Provider<CanVisitTos> canVisitTosProvider, Provider<CanEmail> canEmailProvider,
      Provider<RestorePurchasesHandler> audmRestorePurchasesProvider,
      Provider<PurchaseHandler> audmMakePurchaseProvider,
      Provider<CanUpdateScreen> canUpdateScreenProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RevcatEntitlementsExtractor> revcatEntitlementsExtractorProvider) {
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

  @Override
  public SubscribeViewModelFactory get() {
    // Delegates to provideInstance, so every call yields a new SubscribeViewModelFactory.
    return provideInstance(subscribeInteractorProvider, intercomProvider, canShowErrorProvider, canVisitTosProvider, canEmailProvider, audmRestorePurchasesProvider, audmMakePurchaseProvider, canUpdateScreenProvider, userSessionManagerProvider, revcatEntitlementsExtractorProvider);
  }

  public static SubscribeViewModelFactory_Factory create(
      Provider<SubscriptionPresenter> subscribeInteractorProvider,
      Provider<Intercom> intercomProvider, Provider<CanShowError> canShowErrorProvider,
      Provider<CanVisitTos> canVisitTosProvider, Provider<CanEmail> canEmailProvider,
      Provider<RestorePurchasesHandler> audmRestorePurchasesProvider,
      Provider<PurchaseHandler> audmMakePurchaseProvider,
      Provider<CanUpdateScreen> canUpdateScreenProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RevcatEntitlementsExtractor> revcatEntitlementsExtractorProvider) {
    // Wraps the providers unchanged; nothing is resolved until get runs.
    return new SubscribeViewModelFactory_Factory(subscribeInteractorProvider, intercomProvider, canShowErrorProvider, canVisitTosProvider, canEmailProvider, audmRestorePurchasesProvider, audmMakePurchaseProvider, canUpdateScreenProvider, userSessionManagerProvider, revcatEntitlementsExtractorProvider);
  }

  public static SubscribeViewModelFactory newSubscribeViewModelFactory(
      SubscriptionPresenter subscribeInteractor, Intercom intercom, CanShowError canShowError,
      CanVisitTos canVisitTos, CanEmail canEmail, RestorePurchasesHandler audmRestorePurchases,
      PurchaseHandler audmMakePurchase, CanUpdateScreen canUpdateScreen,
      UserSessionManager userSessionManager,
      RevcatEntitlementsExtractor revcatEntitlementsExtractor) {
    // For callers holding all ten dependencies already; the arguments follow the constructor order
    // exactly.
    return new SubscribeViewModelFactory(subscribeInteractor, intercom, canShowError, canVisitTos, canEmail, audmRestorePurchases, audmMakePurchase, canUpdateScreen, userSessionManager, revcatEntitlementsExtractor);
  }

  public static SubscribeViewModelFactory provideInstance(
      Provider<SubscriptionPresenter> subscribeInteractorProvider,
      Provider<Intercom> intercomProvider, Provider<CanShowError> canShowErrorProvider,
      Provider<CanVisitTos> canVisitTosProvider, Provider<CanEmail> canEmailProvider,
      Provider<RestorePurchasesHandler> audmRestorePurchasesProvider,
      Provider<PurchaseHandler> audmMakePurchaseProvider,
      Provider<CanUpdateScreen> canUpdateScreenProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RevcatEntitlementsExtractor> revcatEntitlementsExtractorProvider) {
    // Providers are queried left to right in constructor order; if one throws, later providers are
    // never called and no factory is returned.
    return new SubscribeViewModelFactory(subscribeInteractorProvider.get(), intercomProvider.get(), canShowErrorProvider.get(), canVisitTosProvider.get(), canEmailProvider.get(), audmRestorePurchasesProvider.get(), audmMakePurchaseProvider.get(), canUpdateScreenProvider.get(), userSessionManagerProvider.get(), revcatEntitlementsExtractorProvider.get());
  }
}
