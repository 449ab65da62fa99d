/*
 * Forwards a successful RxJava result to the static CreateAccountViewModel.onCreateAccountSuccess,
 * together with its stored view model.
 */
package and.audm.onboarding.c_createaccount.viewmodel;

import and.audm.onboarding.c_createaccount.model.CreateAccountResponse;

import io.reactivex.functions.Consumer;

public final class CreateAccountResponseConsumer
    implements Consumer {

    public CreateAccountResponseConsumer(CreateAccountViewModel createAccountViewModel) {
        viewModel = createAccountViewModel;
    }

    @Override
    public final void accept(Object response) {
        // A non-CreateAccountResponse value throws ClassCastException. A null value is passed on
        // as null.
        CreateAccountViewModel.onCreateAccountSuccess(viewModel, (CreateAccountResponse) response);
    }

    public final CreateAccountViewModel viewModel;
}
