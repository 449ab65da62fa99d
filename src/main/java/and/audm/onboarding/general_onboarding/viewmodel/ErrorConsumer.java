/*
 * RxJava Consumer that passes each Throwable it receives, along with its view model, to
 * GeneralOnboardingViewModel.onAutoLoginError.
 */
package and.audm.onboarding.general_onboarding.viewmodel;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final GeneralOnboardingViewModel viewModel;

    public ErrorConsumer(GeneralOnboardingViewModel generalOnboardingViewModel) {
        this.viewModel = generalOnboardingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Errors reach onAutoLoginError one at a time and unchanged; the cast accepts any
        // Throwable subtype.
        GeneralOnboardingViewModel.onAutoLoginError(viewModel, (Throwable) obj);
    }
}
