package and.audm.onboarding.b1_login.viewmodel;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

public final class LogInViewModelStateConsumer
    implements Consumer {

    public LogInViewModelStateConsumer(LogInViewModel logInViewModel) {
        viewModel = logInViewModel;
    }

    /**
     * Forwards the object to onLoginStarted. Anything that is not a Disposable throws ClassCastException.
     */
    @Override
    public final void accept(Object disposable) {
        LogInViewModel.onLoginStarted(viewModel, (Disposable) disposable);
    }

    public final LogInViewModel viewModel;
}
