package and.audm.onboarding.b1_pwreset.viewmodel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class PwResetViewModelStateConsumer
    implements Consumer {

    public PwResetViewModelStateConsumer(PwResetViewModel pwResetViewModel) {
        viewModel = pwResetViewModel;
    }

    /**
     * Forwards the object to onResetEmailStarted. A value that is not a Disposable throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object disposable) {
        PwResetViewModel.onResetEmailStarted(viewModel, (Disposable) disposable);
    }

    public final PwResetViewModel viewModel;
}
