/*
 * Forwards an error from an RxJava stream to the static
 * CreateAccountViewModel.onCreateAccountError, together with its stored view model.
 */
package and.audm.onboarding.c_createaccount.viewmodel;

import io.reactivex.functions.Consumer;

public final class CreateAccountErrorConsumer
    implements Consumer {

    public CreateAccountErrorConsumer(CreateAccountViewModel createAccountViewModel) {
        viewModel = createAccountViewModel;
    }

    @Override
    public final void accept(Object throwable) {
        // A non-Throwable value throws ClassCastException. A null value passes through as null.
        CreateAccountViewModel.onCreateAccountError(viewModel, (Throwable) throwable);
    }

    public final CreateAccountViewModel viewModel;
}
