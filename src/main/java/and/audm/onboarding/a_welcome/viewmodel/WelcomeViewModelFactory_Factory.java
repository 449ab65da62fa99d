/*
 * Builds WelcomeViewModelFactory objects for dagger from six providers, one per constructor
 * argument. Creating this factory only stores the providers. Each get call asks every provider for
 * a value and passes the results, in constructor order, to a new WelcomeViewModelFactory. Static
 * helpers offer the same construction either from providers or from values that are already
 * resolved.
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

public final class WelcomeViewModelFactory_Factory implements Factory<WelcomeViewModelFactory> {
  /**
   * Source of the ScreenUpdater, consulted once for each object built.
   */
  private final Provider<ScreenUpdater> screenUpdaterProvider;

  private final Provider<TosVisitor> tosVisitorProvider;

  private final Provider<ErrorMessageShower> errorMessageShowerProvider;

  private final Provider<Intercom> intercomProvider;

  private final Provider<EmailSender> emailSenderProvider;

  private final Provider<LayoutShower> layoutShowerProvider;

  /**
   * Stores the providers unresolved, so no dependency is requested until get runs.
   */
  public WelcomeViewModelFactory_Factory(
      Provider<ScreenUpdater> screenUpdaterProvider,
      Provider<TosVisitor> tosVisitorProvider,
      Provider<ErrorMessageShower> errorMessageShowerProvider,
      Provider<Intercom> intercomProvider,
      Provider<EmailSender> emailSenderProvider,
      Provider<LayoutShower> layoutShowerProvider) {
    this.screenUpdaterProvider = screenUpdaterProvider;
    this.tosVisitorProvider = tosVisitorProvider;
    this.errorMessageShowerProvider = errorMessageShowerProvider;
    this.intercomProvider = intercomProvider;
    this.emailSenderProvider = emailSenderProvider;
    this.layoutShowerProvider = layoutShowerProvider;
  }

  @Override
  public WelcomeViewModelFactory get() {
    // Delegates to provideInstance, so the instance path and the static path build the object the
    // same way; each call yields a new object.
    return provideInstance(screenUpdaterProvider, tosVisitorProvider, errorMessageShowerProvider, intercomProvider, emailSenderProvider, layoutShowerProvider);
  }

  public static WelcomeViewModelFactory provideInstance(
      Provider<ScreenUpdater> screenUpdaterProvider,
      Provider<TosVisitor> tosVisitorProvider,
      Provider<ErrorMessageShower> errorMessageShowerProvider,
      Provider<Intercom> intercomProvider,
      Provider<EmailSender> emailSenderProvider,
      Provider<LayoutShower> layoutShowerProvider) {
    // Providers are resolved left to right, and their values must line up with the
    // WelcomeViewModelFactory constructor's parameter order; if any get throws, nothing is built.
    return new WelcomeViewModelFactory(screenUpdaterProvider.get(), tosVisitorProvider.get(), errorMessageShowerProvider.get(), intercomProvider.get(), emailSenderProvider.get(), layoutShowerProvider.get());
  }

  public static WelcomeViewModelFactory_Factory create(
      Provider<ScreenUpdater> screenUpdaterProvider,
      Provider<TosVisitor> tosVisitorProvider,
      Provider<ErrorMessageShower> errorMessageShowerProvider,
      Provider<Intercom> intercomProvider,
      Provider<EmailSender> emailSenderProvider,
      Provider<LayoutShower> layoutShowerProvider) {
    // Only wraps the providers; nothing is resolved here.
    return new WelcomeViewModelFactory_Factory(screenUpdaterProvider, tosVisitorProvider, errorMessageShowerProvider, intercomProvider, emailSenderProvider, layoutShowerProvider);
  }

  public static WelcomeViewModelFactory newWelcomeViewModelFactory(
      ScreenUpdater screenUpdater,
      TosVisitor tosVisitor,
      ErrorMessageShower errorMessageShower,
      Intercom intercom,
      EmailSender emailSender,
      LayoutShower layoutShower) {
    // Skips providers entirely, for callers that already hold the six dependencies.
    return new WelcomeViewModelFactory(screenUpdater, tosVisitor, errorMessageShower, intercom, emailSender, layoutShower);
  }
}
