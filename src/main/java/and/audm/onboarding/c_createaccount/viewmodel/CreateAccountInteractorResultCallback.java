/*
 * Forwards a raw RxJava two-argument callback to the static
 * CreateAccountInteractor.onCreateAccountResult, passing the stored interactor, the response and
 * the error.
 */
package and.audm.onboarding.c_createaccount.viewmodel;

import and.audm.onboarding.c_createaccount.model.CreateAccountResponse;

import io.reactivex.functions.BiConsumer;

public final class CreateAccountInteractorResultCallback
    implements BiConsumer {

    public CreateAccountInteractorResultCallback(CreateAccountInteractor createAccountInteractor) {
        interactor = createAccountInteractor;
    }

    @Override
    public final void accept(Object response, Object throwable) {
        // Null arguments pass the casts unchanged. A value of the wrong type throws
        // ClassCastException.
        CreateAccountInteractor.onCreateAccountResult(interactor, (CreateAccountResponse) response, (Throwable) throwable);
    }

    public final CreateAccountInteractor interactor;
}
