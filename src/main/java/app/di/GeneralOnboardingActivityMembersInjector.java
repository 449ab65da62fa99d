/*
 * Declares the dagger.android injector for GeneralOnboardingActivity, plus an abstract builder
 * subclass that inherits everything from AndroidInjector.Builder.
 */
package app.di;

import and.audm.onboarding.general_onboarding.view.GeneralOnboardingActivity;

import dagger.android.AndroidInjector;

public interface GeneralOnboardingActivityMembersInjector extends AndroidInjector<GeneralOnboardingActivity> {

  public abstract static class GeneralOnboardingActivitySubcomponentBuilder extends AndroidInjector.Builder<GeneralOnboardingActivity> {
  }
}
