/*
 * Creates WelcomeViewModel instances for dagger from six stored providers that match the view
 * model's injected constructor. Making the factory resolves nothing. Each get call asks every
 * provider for one value and hands the six values, in constructor order, to a new
 * WelcomeViewModel. Static helpers repeat the same construction from providers or from values the
 * caller already has.
 */
package and.audm.onboarding.a_welcome.viewmodel;

import shared.core.onboarding.abilities.EmailSender;
import shared.core.onboarding.abilities.ScreenUpdater;
import shared.core.onboarding.abilities.TosVisitor;
import shared.core.ui.abilities.display.ErrorMessageShower;
import shared.core.ui.abilities.display.LayoutShower;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.intercom.android.sdk.Intercom;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<ScreenUpdater> canUpdateScreenProvider;

  private final Provider<TosVisitor> canVisitTosProvider;

  private final Provider<ErrorMessageShower> canShowErrorMessageProvider;

  /**
   * Supplies the Intercom client that the view model uses for its help composer.
   */
  private final Provider<Intercom> intercomProvider;

  private final Provider<EmailSender> canEmailProvider;

  private final Provider<LayoutShower> canShowLayoutProvider;

  /**
   * Keeps the providers without calling them, so dependencies are fetched only at get time.
   */
  public WelcomeViewModel_Factory(
      Provider<ScreenUpdater> canUpdateScreenProvider,
      Provider<TosVisitor> canVisitTosProvider,
      Provider<ErrorMessageShower> canShowErrorMessageProvider,
      Provider<Intercom> intercomProvider,
      Provider<EmailSender> canEmailProvider,
      Provider<LayoutShower> canShowLayoutProvider) {
    this.canUpdateScreenProvider = canUpdateScreenProvider;
    this.canVisitTosProvider = canVisitTosProvider;
    this.canShowErrorMessageProvider = canShowErrorMessageProvider;
    this.intercomProvider = intercomProvider;
    this.canEmailProvider = canEmailProvider;
    this.canShowLayoutProvider = canShowLayoutProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Routes through provideInstance, so every get returns a separate WelcomeViewModel even when
    // the providers hand back shared dependencies.
    return provideInstance(canUpdateScreenProvider, canVisitTosProvider, canShowErrorMessageProvider, intercomProvider, canEmailProvider, canShowLayoutProvider);
  }

  public static WelcomeViewModel provideInstance(
      Provider<ScreenUpdater> canUpdateScreenProvider,
      Provider<TosVisitor> canVisitTosProvider,
      Provider<ErrorMessageShower> canShowErrorMessageProvider,
      Provider<Intercom> intercomProvider,
      Provider<EmailSender> canEmailProvider,
      Provider<LayoutShower> canShowLayoutProvider) {
    // Values are requested left to right and passed by position; each position has a distinct
    // type, so a misordered argument fails to compile.
    return new WelcomeViewModel(canUpdateScreenProvider.get(), canVisitTosProvider.get(), canShowErrorMessageProvider.get(), intercomProvider.get(), canEmailProvider.get(), canShowLayoutProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<ScreenUpdater> canUpdateScreenProvider,
      Provider<TosVisitor> canVisitTosProvider,
      Provider<ErrorMessageShower> canShowErrorMessageProvider,
      Provider<Intercom> intercomProvider,
      Provider<EmailSender> canEmailProvider,
      Provider<LayoutShower> canShowLayoutProvider) {
    // Wraps the providers as they are; resolution waits for get.
    return new WelcomeViewModel_Factory(canUpdateScreenProvider, canVisitTosProvider, canShowErrorMessageProvider, intercomProvider, canEmailProvider, canShowLayoutProvider);
  }

  public static WelcomeViewModel newWelcomeViewModel(
      ScreenUpdater canUpdateScreen,
      TosVisitor canVisitTos,
      ErrorMessageShower canShowErrorMessage,
      Intercom intercom,
      EmailSender canEmail,
      LayoutShower canShowLayout) {
    // Direct construction for callers that already hold the six dependencies, bypassing providers.
    return new WelcomeViewModel(canUpdateScreen, canVisitTos, canShowErrorMessage, intercom, canEmail, canShowLayout);
  }
}
