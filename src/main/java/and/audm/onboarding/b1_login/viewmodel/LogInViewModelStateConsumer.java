package and.audm.onboarding.b1_login.viewmodel;

import ce.f_2;

import disposables.c_2;

public final class LogInViewModelStateConsumer
    implements f_2 {

    public LogInViewModelStateConsumer(LogInViewModel logInViewModel) {
        viewModel = logInViewModel;
    }

    /**
     * Forwards the object to onLoginStarted. Anything that is not a c_2 throws ClassCastException.
     */
    @Override
    public final void accept(Object disposable) {
        LogInViewModel.onLoginStarted(viewModel, (c_2) disposable);
    }

    public final LogInViewModel viewModel;
}
