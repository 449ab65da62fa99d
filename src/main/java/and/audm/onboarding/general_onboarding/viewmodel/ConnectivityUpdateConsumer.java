/*
 * RxJava Consumer that forwards each NetworkState2 it receives, along with its view model, to
 * GeneralOnboardingViewModel.onConnectionChecked.
 */
package and.audm.onboarding.general_onboarding.viewmodel;

import app.network.connectivity.NetworkState2;

public final class ConnectivityUpdateConsumer implements io.reactivex.functions.Consumer {
    public final GeneralOnboardingViewModel viewModel;

    public ConnectivityUpdateConsumer(GeneralOnboardingViewModel generalOnboardingViewModel) {
        this.viewModel = generalOnboardingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The cast requires a NetworkState2 item; anything else throws ClassCastException, while
        // null passes through to onConnectionChecked unchanged.
        GeneralOnboardingViewModel.onConnectionChecked(viewModel, (NetworkState2) obj);
    }
}
