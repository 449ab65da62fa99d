/*
 * Forwards a raw RxJava two-argument callback to the static LogInInteractor.onLoginResult,
 * together with the interactor it was built with.
 */
package and.audm.onboarding.b1_login.viewmodel;

import and.audm.onboarding.general_onboarding.model.LoginResponse;

import io.reactivex.functions.BiConsumer;

public final class LogInInteractorLoginCallback
    implements BiConsumer {

    public LogInInteractorLoginCallback(LogInInteractor loginInteractor) {
        interactor = loginInteractor;
    }

    @Override
    public final void accept(Object response, Object throwable) {
        // A null argument passes both casts unchanged. A non-null value of the wrong type throws
        // ClassCastException.
        LogInInteractor.onLoginResult(interactor, (LoginResponse) response, (Throwable) throwable);
    }

    public final LogInInteractor interactor;
}
