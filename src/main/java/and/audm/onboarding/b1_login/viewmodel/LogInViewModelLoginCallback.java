/*
 * Forwards a raw RxJava two-argument callback to the static LogInViewModel.onLoginResult, together
 * with its stored view model.
 */
package and.audm.onboarding.b1_login.viewmodel;

import and.audm.onboarding.general_onboarding.model.LoginResponse;

import io.reactivex.functions.BiConsumer;

public final class LogInViewModelLoginCallback
    implements BiConsumer {

    public LogInViewModelLoginCallback(LogInViewModel logInViewModel) {
        viewModel = logInViewModel;
    }

    @Override
    public final void accept(Object response, Object throwable) {
        // Null arguments pass the casts as null. A non-LoginResponse response or a non-Throwable
        // error throws ClassCastException.
        LogInViewModel.onLoginResult(viewModel, (LoginResponse) response, (Throwable) throwable);
    }

    public final LogInViewModel viewModel;
}
