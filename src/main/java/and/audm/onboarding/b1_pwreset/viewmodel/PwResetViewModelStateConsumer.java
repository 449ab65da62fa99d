package and.audm.onboarding.b1_pwreset.viewmodel;

import disposables.c_2;

import ce.f_2;

public final class PwResetViewModelStateConsumer
    implements f_2 {

    public PwResetViewModelStateConsumer(PwResetViewModel pwResetViewModel) {
        viewModel = pwResetViewModel;
    }

    /**
     * Forwards the object to onResetEmailStarted. A value that is not a c_2 throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object disposable) {
        PwResetViewModel.onResetEmailStarted(viewModel, (c_2) disposable);
    }

    public final PwResetViewModel viewModel;
}
