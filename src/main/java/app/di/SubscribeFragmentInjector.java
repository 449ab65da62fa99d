/*
 * Builds the subscription step's view model factory around a SubscriptionPresenter. The hosting
 * activity must implement CanUpdateScreen, CanVisitTos and CanEmail, or the casts throw
 * ClassCastException; requireActivity also throws if the fragment is not attached. A single
 * billing builder object backs the subscription and identity checks, offerings, restore and
 * purchase, so they all share whatever state it holds.
 */
package app.di;

import and.audm.subscribe.viewmodel.SubscribeViewModelFactory;
import app.billing.revenuecat.AppComponentBuilderImpl;
import app.billing.revenuecat.IdentityChecker;
import app.billing.revenuecat.OfferingsFetcher;
import app.billing.revenuecat.PurchaseHandler;
import app.billing.revenuecat.RestorePurchasesHandler;
import app.billing.revenuecat.SubscriptionChecker;
import app.subscribe.view.SubscribeFragment;
import backend.BackendApi;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import login.CanEmail;
import navigation.CanVisitTos;
import onboarding.CrashReporter;
import revcat.RevcatEntitlementsExtractor;
import screen.CanUpdateScreen;
import subscription.SubscriptionPresenter;

/**
 * Injects SubscribeFragment, the SUBSCRIBE step: its SubscribeViewModelFactory over the billing
 * client (one AppComponentBuilderImpl shared by the checker, offerings, purchase and restore) and
 * the backend's subscription check; the hosting activity navigates, the fragment shows errors.
 */
final class SubscribeFragmentInjector implements AndroidInjector.Factory<SubscribeFragment> {
  private final DaggerAppComponent app;

  SubscribeFragmentInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<SubscribeFragment> create(SubscribeFragment fragment) {
    return instance -> {
      AppComponentBuilderImpl billing = new AppComponentBuilderImpl();
      // Cast once and passed to both the presenter and the factory, so the two navigate through
      // the same activity, and a host without this interface fails before any field is set.
      CanUpdateScreen screens = (CanUpdateScreen) instance.requireActivity();
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      // The purchase handler gets the activity itself, and the user session manager goes to both
      // the presenter and the factory.
      instance.subscribeViewModelFactory = new SubscribeViewModelFactory(
          new SubscriptionPresenter(app.schedulersFacadeProvider.get(), screens,
              app.userSessionManagerProvider.get(), new SubscriptionChecker(billing),
              new OfferingsFetcher(billing), new BackendApi(app.subscriptionInteractorProvider.get()),
              new CrashReporter(), new IdentityChecker(billing)),
          app.intercomProvider.get(), instance, (CanVisitTos) instance.requireActivity(),
          (CanEmail) instance.requireActivity(), new RestorePurchasesHandler(billing),
          new PurchaseHandler(billing, instance.requireActivity()), screens,
          app.userSessionManagerProvider.get(), new RevcatEntitlementsExtractor());
    };
  }
}
