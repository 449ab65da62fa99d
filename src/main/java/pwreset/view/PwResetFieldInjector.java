/*
 * Assigns the given factory straight to the view's package-visible viewModelFactory field,
 * replacing any earlier value.
 */
package pwreset.view;

import and.audm.onboarding.b1_pwreset.viewmodel.PwResetViewModelFactory;

public final class PwResetFieldInjector {
  public static void injectViewModelFactory(PwResetView instance,
      PwResetViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
