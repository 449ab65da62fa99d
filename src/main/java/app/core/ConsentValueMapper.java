/*
 * Stateless RxJava mapper, shared through INSTANCE, that turns each NetworkState2 into its
 * connected flag via ConsentPresenter.readConsent.
 */
package app.core;

import app.network.connectivity.NetworkState2;

public final class ConsentValueMapper implements io.reactivex.functions.Function {
    public static final ConsentValueMapper INSTANCE = new ConsentValueMapper();

    private ConsentValueMapper() {
    }

    @Override
    public final Object apply(Object value) {
        return ConsentPresenter.readConsent((NetworkState2) value);
    }
}
