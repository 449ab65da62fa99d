package and.audm.onboarding.c_createaccount.viewmodel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class CreateAccountStateConsumer
    implements Consumer {

    public CreateAccountStateConsumer(CreateAccountViewModel createAccountViewModel) {
        viewModel = createAccountViewModel;
    }

    /**
     * Forwards the object to onCreateAccountStarted. Anything that is not a Disposable throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object disposable) {
        CreateAccountViewModel.onCreateAccountStarted(viewModel, (Disposable) disposable);
    }

    public final CreateAccountViewModel viewModel;
}
