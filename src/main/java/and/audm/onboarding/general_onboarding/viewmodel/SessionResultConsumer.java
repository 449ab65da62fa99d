package and.audm.onboarding.general_onboarding.viewmodel;

public final class SessionResultConsumer implements io.reactivex.functions.Consumer {
    public final GeneralOnboardingViewModel viewModel;

    public SessionResultConsumer(GeneralOnboardingViewModel generalOnboardingViewModel) {
        this.viewModel = generalOnboardingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be an org.reactivestreams.Subscription; it is passed as-is to showInitialScreen.
        GeneralOnboardingViewModel.showInitialScreen(viewModel, (org.reactivestreams.Subscription) obj);
    }
}
