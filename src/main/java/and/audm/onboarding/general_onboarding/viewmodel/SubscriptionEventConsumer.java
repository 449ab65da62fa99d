/*
 * RxJava Consumer that passes each WelcomeEvents.Event it receives, along with its view model, to
 * GeneralOnboardingViewModel.handleOnboardingEvent.
 */
package and.audm.onboarding.general_onboarding.viewmodel;

import app.onboarding.WelcomeEvents;

public final class SubscriptionEventConsumer implements io.reactivex.functions.Consumer {
    public final GeneralOnboardingViewModel viewModel;

    public SubscriptionEventConsumer(GeneralOnboardingViewModel generalOnboardingViewModel) {
        this.viewModel = generalOnboardingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Events are handled one at a time in the order the stream delivers them, and an item of
        // any other type throws ClassCastException.
        GeneralOnboardingViewModel.handleOnboardingEvent(viewModel, (WelcomeEvents.Event) obj);
    }
}
