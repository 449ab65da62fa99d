/*
 * RxJava Consumer that forwards each Boolean it receives, along with its view model, to
 * GeneralOnboardingViewModel.onBackendSubscriptionChecked.
 */
package and.audm.onboarding.general_onboarding.viewmodel;

public final class ScreenFlagConsumer implements io.reactivex.functions.Consumer {
    public final GeneralOnboardingViewModel viewModel;

    public ScreenFlagConsumer(GeneralOnboardingViewModel generalOnboardingViewModel) {
        this.viewModel = generalOnboardingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The unchecked cast rejects non-Boolean items with ClassCastException, while null reaches
        // the static method unchanged.
        GeneralOnboardingViewModel.onBackendSubscriptionChecked(viewModel, (Boolean) obj);
    }
}
