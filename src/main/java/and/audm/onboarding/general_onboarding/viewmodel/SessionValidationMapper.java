/*
 * RxJava Function that maps each SessionValidation to whatever
 * GeneralOnboardingViewModel.checkSubscription returns for this view model.
 */
package and.audm.onboarding.general_onboarding.viewmodel;

import and.audm.onboarding.general_onboarding.model.SessionValidation;

public final class SessionValidationMapper implements io.reactivex.functions.Function {
    public final GeneralOnboardingViewModel viewModel;

    public SessionValidationMapper(GeneralOnboardingViewModel generalOnboardingViewModel) {
        this.viewModel = generalOnboardingViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The returned Object becomes the next item downstream, and a non-SessionValidation input
        // throws ClassCastException before checkSubscription runs.
        return GeneralOnboardingViewModel.checkSubscription(viewModel, (SessionValidation) obj);
    }
}
