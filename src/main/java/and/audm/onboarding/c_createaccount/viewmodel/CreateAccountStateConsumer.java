package and.audm.onboarding.c_createaccount.viewmodel;

import disposables.c_2;

import ce.f_2;

public final class CreateAccountStateConsumer
    implements f_2 {

    public CreateAccountStateConsumer(CreateAccountViewModel createAccountViewModel) {
        viewModel = createAccountViewModel;
    }

    /**
     * Forwards the object to onCreateAccountStarted. Anything that is not a c_2 throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object disposable) {
        CreateAccountViewModel.onCreateAccountStarted(viewModel, (c_2) disposable);
    }

    public final CreateAccountViewModel viewModel;
}
