/*
 * Decides after login whether a user is subscribed. It logs the stored user id into the RevenueCat
 * Purchases client, then runs one Rx chain with three stages: it asks RevenueCat, falls back to
 * the backend subscription endpoint, and finally fetches offerings. A stage that finds a
 * subscription stores the flag in the session, moves the screen to LOGGED_IN and clears
 * loadDisposables, which stops the rest of the chain. A stage that finds no subscription is
 * filtered through to the next one. The small callback classes in this package call the static
 * invoke methods, which forward to the private steps, and any error in the chain ends at SIGN_IN.
 */
package subscription;

import backend.BackendApi;
import app.billing.revenuecat.IdentityChecker;
import app.billing.revenuecat.OfferingsFetcher;
import app.billing.revenuecat.SubscriptionChecker;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.LogInCallback;

import login.LoginStep;
import screen.CanUpdateScreen;
import onboarding.CrashReporter;
import schedulers.SchedulersFacade;
import di.SessionKeys;
import di.UserSessionManager;

public class SubscriptionPresenter {
  private final SchedulersFacade schedulers;
  private final CanUpdateScreen navigator;
  private final UserSessionManager sessionStore;
  private final SubscriptionChecker subscriptionRepository;
  private final OfferingsFetcher entitlementsRepository;
  private final BackendApi backendApi;
  private final CrashReporter crashReporter;
  private final IdentityChecker offeringsRepository;
  private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  /**
   * Holds the running subscription chain. Its clear() disposes that chain but leaves the container
   * usable, so a later loadSubscriptions call can add a new chain to it.
   */
  private io.reactivex.disposables.CompositeDisposable loadDisposables = new io.reactivex.disposables.CompositeDisposable();

  public SubscriptionPresenter(
      SchedulersFacade schedulers,
      CanUpdateScreen navigator,
      UserSessionManager sessionStore,
      SubscriptionChecker subscriptionRepository,
      OfferingsFetcher entitlementsRepository,
      BackendApi backendApi,
      CrashReporter crashReporter,
      IdentityChecker offeringsRepository) {
    this.schedulers = schedulers;
    this.navigator = navigator;
    this.sessionStore = sessionStore;
    this.subscriptionRepository = subscriptionRepository;
    this.entitlementsRepository = entitlementsRepository;
    this.backendApi = backendApi;
    this.crashReporter = crashReporter;
    this.offeringsRepository = offeringsRepository;
  }

  /**
   * Each invoke method is the entry point for one Rx callback class. It catches any Throwable and
   * rethrows it unchecked, so checked exceptions declared by the private steps pass through
   * callback methods that declare none. RxJava then turns a throw inside an operator into an error
   * signal.
   */
  public static void invokeHandleLoadError(SubscriptionPresenter presenter, Throwable error) {
    try {
      presenter.handleLoadError(error);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static org.reactivestreams.Publisher invokeFetchBackendSubscription(SubscriptionPresenter presenter, Boolean subscribed) {
    try {
      return presenter.fetchBackendSubscription(subscribed);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static void invokeOnBackendSubscribed(SubscriptionPresenter presenter, Boolean subscribed) {
    try {
      presenter.onBackendSubscribed(subscribed);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static org.reactivestreams.Publisher invokeLoadPurchaseEntitlements(SubscriptionPresenter presenter, Boolean subscribed) {
    try {
      return presenter.loadPurchaseEntitlements(subscribed);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static org.reactivestreams.Publisher invokeLoadEntitlements(SubscriptionPresenter presenter, Boolean subscribed) {
    try {
      return presenter.loadEntitlements(subscribed);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static boolean invokeIsRevenueCatUnsubscribed(Boolean subscribed) {
    try {
      return isRevenueCatUnsubscribed(subscribed);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static boolean invokeIsBackendUnsubscribed(Boolean subscribed) {
    try {
      return isBackendUnsubscribed(subscribed);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static void invokeOnRevenueCatSubscribed(SubscriptionPresenter presenter, Boolean subscribed) {
    try {
      presenter.onRevenueCatSubscribed(subscribed);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A user id must be in the session; without one, this logs and throws IllegalStateException
   * before anything is contacted. logIn is asynchronous, so this method returns at once. onSuccess
   * fires later, or never if a stage finds a subscription or an error occurs.
   */
  public void loadSubscriptions(io.reactivex.functions.Consumer<Offerings> onSuccess) {
    final String id = sessionStore.get(SessionKeys.Key.USERID);
    if (id == null) {
      timber.log.Timber.e("id is null while trying to load subscriptions");
      throw new IllegalStateException("id is null while trying to load subscriptions");
    }

    // The customer info and created flag from logIn are ignored, and success only starts the
    // chain. A login error reports the error text and sends the user back to SIGN_IN.
    Purchases.getSharedInstance()
        .logIn(
            id,
            new LogInCallback() {
              @Override
              public void onReceived(CustomerInfo customerInfo, boolean created) {
                runSubscriptionFlow(onSuccess);
              }

              @Override
              public void onError(PurchasesError error) {
                crashReporter.log(error.toString());
                navigator.updateScreen(LoginStep.SIGN_IN);
              }
            });
  }

  /**
   * Stage order matters: RevenueCat is checked first, the backend only when RevenueCat says false,
   * and offerings only when the backend also says false. Example: RevenueCat emits false and the
   * filter passes it. The backend then emits true, so onBackendSubscribed moves to LOGGED_IN and
   * clears loadDisposables. loadEntitlements never runs and onSuccess is not called. take(1) lets
   * onSuccess receive at most one Offerings. The backend call is made on the main-thread
   * scheduler, while the session writes and the offerings fetch run on io.
   */
  private void runSubscriptionFlow(io.reactivex.functions.Consumer<Offerings> onSuccess) {
    loadDisposables.add(
        offeringsRepository
            .checkIdentity(offeringsRepository.createListener(io.reactivex.processors.BehaviorProcessor.create()))
            .toFlowable()
            .flatMap(new RevenueCatSubscriptionMapper(this))
            .observeOn(schedulers.io())
            .doOnNext(new RevenueCatLoginConsumer(this))
            .filter(RevenueCatUnsubscribedPredicate.INSTANCE)
            .observeOn(schedulers.mainThread())
            .flatMap(new BackendSubscriptionMapper(this))
            .observeOn(schedulers.io())
            .doOnNext(new SubscriptionBackendConsumer(this))
            .filter(BackendUnsubscribedPredicate.INSTANCE)
            .observeOn(schedulers.io())
            .flatMap(new EntitlementsMapper(this))
            .take(1L)
            .subscribe(onSuccess, new SubscriptionErrorConsumer(this)));
  }

  /**
   * The incoming flag from the identity check is not read. The result is a new isSubscribed query
   * whose listener feeds a fresh BehaviorProcessor.
   */
  private org.reactivestreams.Publisher loadPurchaseEntitlements(Boolean subscribed) throws Exception {
    return subscriptionRepository
        .isSubscribed(subscriptionRepository.createListener(io.reactivex.processors.BehaviorProcessor.create()))
        .toFlowable();
  }

  /**
   * Writes the flag to the session whether it is true or false. When it is true, clearing
   * loadDisposables disposes this very chain, so the later stages receive nothing more.
   */
  private void onRevenueCatSubscribed(Boolean subscribed) throws Exception {
    sessionStore.setSubscribed(subscribed);
    if (subscribed) {
      timber.log.Timber.d("already subscribed, logging in");
      navigator.updateScreen(LoginStep.LOGGED_IN);
      loadDisposables.clear();
    }
  }

  /**
   * Returns true only for false, which lets unsubscribed users go on to the backend check.
   */
  private static boolean isRevenueCatUnsubscribed(Boolean subscribed) throws Exception {
    return !subscribed;
  }

  /**
   * The flag is always false here because of the filter before this step. The request uses the
   * session token as stored at the moment of the call.
   */
  private org.reactivestreams.Publisher fetchBackendSubscription(Boolean subscribed) throws Exception {
    timber.log.Timber.d("NOT subscribed by revcat, making call to Subscription backend");
    return backendApi.fetchSubscription(sessionStore.get(SessionKeys.Key.SESSIONTOKEN));
  }

  /**
   * Mirrors onRevenueCatSubscribed for the backend answer: the flag is stored either way, and true
   * ends the flow at LOGGED_IN.
   */
  private void onBackendSubscribed(Boolean subscribed) throws Exception {
    sessionStore.setSubscribed(subscribed);
    if (subscribed) {
      timber.log.Timber.d("Subscription Backend is subscribed, logging in");
      navigator.updateScreen(LoginStep.LOGGED_IN);
      loadDisposables.clear();
    }
  }

  /**
   * Lets only backend answers of false go on to the offerings fetch.
   */
  private static boolean isBackendUnsubscribed(Boolean subscribed) throws Exception {
    return !subscribed;
  }

  /**
   * Reached only when both checks said false. The offerings this publisher emits are what
   * onSuccess receives.
   */
  private org.reactivestreams.Publisher loadEntitlements(Boolean subscribed) throws Exception {
    timber.log.Timber.d("NOT subscribed by subscription backend, loading entitlements");
    return entitlementsRepository
        .fetchOfferings(entitlementsRepository.createListener(io.reactivex.processors.BehaviorProcessor.create()))
        .toFlowable();
  }

  /**
   * Final error handler for the chain: it logs locally, reports the error text and returns the
   * user to SIGN_IN. The chain has ended by then, so trying again needs a new loadSubscriptions
   * call.
   */
  private void handleLoadError(Throwable error) throws Exception {
    timber.log.Timber.e(error, "error loading subscriptions");
    crashReporter.log(error.toString());
    navigator.updateScreen(LoginStep.SIGN_IN);
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
