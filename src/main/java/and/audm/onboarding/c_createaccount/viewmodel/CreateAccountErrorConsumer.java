package and.audm.onboarding.c_createaccount.viewmodel;

import ce.f_2;

public final class CreateAccountErrorConsumer
    implements f_2 {

    public CreateAccountErrorConsumer(CreateAccountViewModel createAccountViewModel) {
        viewModel = createAccountViewModel;
    }

    /**
     * Forwards the object to onCreateAccountError. A value that is not a Throwable throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object throwable) {
        CreateAccountViewModel.onCreateAccountError(viewModel, (Throwable) throwable);
    }

    public final CreateAccountViewModel viewModel;
}
