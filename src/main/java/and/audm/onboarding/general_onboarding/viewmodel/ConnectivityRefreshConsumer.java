/*
 * RxJava Consumer that passes each NetworkState2 it receives, along with the view model it was
 * built with, to GeneralOnboardingViewModel.clearCaches.
 */
package and.audm.onboarding.general_onboarding.viewmodel;

import app.network.connectivity.NetworkState2;

public final class ConnectivityRefreshConsumer implements io.reactivex.functions.Consumer {
    public final GeneralOnboardingViewModel viewModel;

    public ConnectivityRefreshConsumer(GeneralOnboardingViewModel generalOnboardingViewModel) {
        this.viewModel = generalOnboardingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The item must be a NetworkState2; any other type throws ClassCastException inside the
        // stream that calls this consumer.
        GeneralOnboardingViewModel.clearCaches(viewModel, (NetworkState2) obj);
    }
}
