/*
 * RxJava BiConsumer that hands a SessionValidation and a Throwable, received together, to
 * GeneralOnboardingViewModel.onSessionValidated along with its view model.
 */
package and.audm.onboarding.general_onboarding.viewmodel;

import and.audm.onboarding.general_onboarding.model.SessionValidation;

public final class SessionValidationConsumer implements io.reactivex.functions.BiConsumer {
    public final GeneralOnboardingViewModel viewModel;

    public SessionValidationConsumer(GeneralOnboardingViewModel generalOnboardingViewModel) {
        this.viewModel = generalOnboardingViewModel;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Both values are passed on unchanged, so onSessionValidated alone decides how to handle a
        // null in either position.
        GeneralOnboardingViewModel.onSessionValidated(viewModel, (SessionValidation) obj, (Throwable) obj2);
    }
}
