/*
 * Dagger factory that builds a GeneralOnboardingInteractor from three dependencies: the onboarding
 * API, the user session manager and a SubscriptionChecker. It holds one Provider for each of them
 * and reads them only when get() runs, so each call builds a new interactor from whatever the
 * providers return at that moment. create() wraps the providers into a factory, and
 * newGeneralOnboardingInteractor builds one from instances the caller already holds.
 */
package and.audm.onboarding.general_onboarding.viewmodel;

import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi;
import app.billing.revenuecat.SubscriptionChecker;
import di.UserSessionManager;

public final class GeneralOnboardingInteractor_Factory implements dagger.internal.Factory<GeneralOnboardingInteractor> {
  private final javax.inject.Provider<GeneralOnboardingApi> mGeneralOnboardingApiProvider;

  private final javax.inject.Provider<UserSessionManager> mUserSessionManagerProvider;

  /**
   * Supplies a SubscriptionChecker despite the field name; it becomes the interactor's third
   * constructor argument.
   */
  private final javax.inject.Provider<SubscriptionChecker> mAudmIsSubscribedPurchaseProvider;

  public GeneralOnboardingInteractor_Factory(
      javax.inject.Provider<GeneralOnboardingApi> mGeneralOnboardingApiProvider,
      javax.inject.Provider<UserSessionManager> mUserSessionManagerProvider,
      javax.inject.Provider<SubscriptionChecker> mAudmIsSubscribedPurchaseProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // resolved until get().
    this.mGeneralOnboardingApiProvider = mGeneralOnboardingApiProvider;
    this.mUserSessionManagerProvider = mUserSessionManagerProvider;
    this.mAudmIsSubscribedPurchaseProvider = mAudmIsSubscribedPurchaseProvider;
  }

  @Override
  public GeneralOnboardingInteractor get() {
    // Nothing is cached: every call goes through provideInstance, so two calls return two separate
    // interactors.
    return provideInstance(mGeneralOnboardingApiProvider, mUserSessionManagerProvider, mAudmIsSubscribedPurchaseProvider);
  }

  /**
   * Performs no null checks, so a null provider shows up only later, as a NullPointerException
   * when get() calls it.
   */
  public static GeneralOnboardingInteractor_Factory create(javax.inject.Provider<GeneralOnboardingApi> mGeneralOnboardingApiProvider, javax.inject.Provider<UserSessionManager> mUserSessionManagerProvider, javax.inject.Provider<SubscriptionChecker> mAudmIsSubscribedPurchaseProvider) {
    return new GeneralOnboardingInteractor_Factory(mGeneralOnboardingApiProvider, mUserSessionManagerProvider, mAudmIsSubscribedPurchaseProvider);
  }

  /**
   * Skips the providers entirely and forwards the three instances unchanged, so null arguments
   * reach the constructor as given.
   */
  public static GeneralOnboardingInteractor newGeneralOnboardingInteractor(
      GeneralOnboardingApi mGeneralOnboardingApi, UserSessionManager mUserSessionManager,
      SubscriptionChecker mAudmIsSubscribedPurchase) {
    return new GeneralOnboardingInteractor(mGeneralOnboardingApi, mUserSessionManager, mAudmIsSubscribedPurchase);
  }

  public static GeneralOnboardingInteractor provideInstance(
      javax.inject.Provider<GeneralOnboardingApi> mGeneralOnboardingApiProvider,
      javax.inject.Provider<UserSessionManager> mUserSessionManagerProvider,
      javax.inject.Provider<SubscriptionChecker> mAudmIsSubscribedPurchaseProvider) {
    // Java evaluates the arguments left to right, so the API provider runs first and the checker
    // provider runs last; if one throws, the later ones are never called and no interactor is
    // returned.
    return new GeneralOnboardingInteractor(mGeneralOnboardingApiProvider.get(), mUserSessionManagerProvider.get(), mAudmIsSubscribedPurchaseProvider.get());
  }
}
