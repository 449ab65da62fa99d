package and.audm.onboarding.general_onboarding.viewmodel;

import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi;
import app.billing.revenuecat.SubscriptionChecker;
import di.UserSessionManager;

/**
 * Builds GeneralOnboardingInteractor from three providers. Nothing is cached here: every get()
 * yields a new interactor.
 */
public final class GeneralOnboardingInteractor_Factory implements jd.b_2<GeneralOnboardingInteractor> {
  private final xe.a_2<GeneralOnboardingApi> mGeneralOnboardingApiProvider;

  private final xe.a_2<UserSessionManager> mUserSessionManagerProvider;

  private final xe.a_2<SubscriptionChecker> mAudmIsSubscribedPurchaseProvider;

  public GeneralOnboardingInteractor_Factory(
      xe.a_2<GeneralOnboardingApi> mGeneralOnboardingApiProvider,
      xe.a_2<UserSessionManager> mUserSessionManagerProvider,
      xe.a_2<SubscriptionChecker> mAudmIsSubscribedPurchaseProvider) {
    this.mGeneralOnboardingApiProvider = mGeneralOnboardingApiProvider;
    this.mUserSessionManagerProvider = mUserSessionManagerProvider;
    this.mAudmIsSubscribedPurchaseProvider = mAudmIsSubscribedPurchaseProvider;
  }

  @Override
  public GeneralOnboardingInteractor get() {
    // Delegates to provideInstance so the instance path and the static path build the interactor
    // the same way.
    return provideInstance(mGeneralOnboardingApiProvider, mUserSessionManagerProvider, mAudmIsSubscribedPurchaseProvider);
  }

  public static GeneralOnboardingInteractor_Factory create(xe.a_2<GeneralOnboardingApi> mGeneralOnboardingApiProvider, xe.a_2<UserSessionManager> mUserSessionManagerProvider, xe.a_2<SubscriptionChecker> mAudmIsSubscribedPurchaseProvider) {
    return new GeneralOnboardingInteractor_Factory(mGeneralOnboardingApiProvider, mUserSessionManagerProvider, mAudmIsSubscribedPurchaseProvider);
  }

  /**
   * For callers that already hold the three dependencies; no provider is consulted.
   */
  public static GeneralOnboardingInteractor newGeneralOnboardingInteractor(
      GeneralOnboardingApi mGeneralOnboardingApi, UserSessionManager mUserSessionManager,
      SubscriptionChecker mAudmIsSubscribedPurchase) {
    return new GeneralOnboardingInteractor(mGeneralOnboardingApi, mUserSessionManager, mAudmIsSubscribedPurchase);
  }

  public static GeneralOnboardingInteractor provideInstance(
      xe.a_2<GeneralOnboardingApi> mGeneralOnboardingApiProvider,
      xe.a_2<UserSessionManager> mUserSessionManagerProvider,
      xe.a_2<SubscriptionChecker> mAudmIsSubscribedPurchaseProvider) {
    // Java evaluates arguments left to right, so the API provider is asked first and the
    // subscription checker last. An exception from one provider stops the calls after it.
    return new GeneralOnboardingInteractor(mGeneralOnboardingApiProvider.get(), mUserSessionManagerProvider.get(), mAudmIsSubscribedPurchaseProvider.get());
  }
}
