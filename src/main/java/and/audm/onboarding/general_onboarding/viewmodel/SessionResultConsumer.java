package and.audm.onboarding.general_onboarding.viewmodel;

public final class SessionResultConsumer implements ce.f_2 {
    public final GeneralOnboardingViewModel viewModel;

    public SessionResultConsumer(GeneralOnboardingViewModel generalOnboardingViewModel) {
        this.viewModel = generalOnboardingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be an ah.c_2; it is passed as-is to showInitialScreen.
        GeneralOnboardingViewModel.showInitialScreen(viewModel, (ah.c_2) obj);
    }
}
