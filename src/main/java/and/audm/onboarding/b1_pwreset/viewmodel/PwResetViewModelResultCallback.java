package and.audm.onboarding.b1_pwreset.viewmodel;

import okhttp3.ResponseBody;

import io.reactivex.functions.BiConsumer;

public final class PwResetViewModelResultCallback
    implements BiConsumer {

    public PwResetViewModelResultCallback(PwResetViewModel pwResetViewModel) {
        viewModel = pwResetViewModel;
    }

    /**
     * A null response or throwable passes the casts and reaches onResetEmailFinished as null. A
     * response that is not an ResponseBody throws ClassCastException.
     */
    @Override
    public final void accept(Object response, Object throwable) {
        PwResetViewModel.onResetEmailFinished(viewModel, (ResponseBody) response, (Throwable) throwable);
    }

    public final PwResetViewModel viewModel;
}
