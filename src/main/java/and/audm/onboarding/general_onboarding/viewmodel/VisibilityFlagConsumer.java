/*
 * RxJava Consumer that forwards each Boolean it receives, along with its view model, to
 * GeneralOnboardingViewModel.onRevenueCatSubscriptionChecked.
 */
package and.audm.onboarding.general_onboarding.viewmodel;

public final class VisibilityFlagConsumer implements io.reactivex.functions.Consumer {
    public final GeneralOnboardingViewModel viewModel;

    public VisibilityFlagConsumer(GeneralOnboardingViewModel generalOnboardingViewModel) {
        this.viewModel = generalOnboardingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The unchecked cast throws ClassCastException for non-Boolean items, while null passes
        // through unchanged.
        GeneralOnboardingViewModel.onRevenueCatSubscriptionChecked(viewModel, (Boolean) obj);
    }
}
