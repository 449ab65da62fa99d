/*
 * RxJava Function that turns each Boolean it receives into whatever
 * GeneralOnboardingViewModel.fetchSubscriptionStatus returns for the view model held here.
 */
package and.audm.onboarding.general_onboarding.viewmodel;

public final class BooleanResultMapper implements io.reactivex.functions.Function {
    public final GeneralOnboardingViewModel viewModel;

    public BooleanResultMapper(GeneralOnboardingViewModel generalOnboardingViewModel) {
        this.viewModel = generalOnboardingViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast is unchecked, so an item that is not a Boolean throws ClassCastException, while
        // a null item reaches the static method as null.
        return GeneralOnboardingViewModel.fetchSubscriptionStatus(viewModel, (Boolean) obj);
    }
}
