package and.audm.onboarding.b1_pwreset.viewmodel;

import hg.e0_2;

import ce.b_2;

public final class PwResetViewModelResultCallback
    implements b_2 {

    public PwResetViewModelResultCallback(PwResetViewModel pwResetViewModel) {
        viewModel = pwResetViewModel;
    }

    /**
     * A null response or throwable passes the casts and reaches onResetEmailFinished as null. A
     * response that is not an e0_2 throws ClassCastException.
     */
    @Override
    public final void a(Object response, Object throwable) {
        PwResetViewModel.onResetEmailFinished(viewModel, (e0_2) response, (Throwable) throwable);
    }

    public final PwResetViewModel viewModel;
}
