/*
 * Dagger factory for PopoutPresenter, built from a PlayQueueInteractor and a PlayQueue resolved
 * from their providers. get() and the static newPresenter share one construction path and return a
 * new presenter per call.
 */
package app.discover.di2;

import playqueue.PlayQueue;
import playqueue.PlayQueueInteractor;

public final class PresenterProvider implements dagger.internal.Factory<PopoutPresenter> {
    private final javax.inject.Provider<PlayQueueInteractor> presenterFactory;
    private final javax.inject.Provider<PlayQueue> configFactory;

    public PresenterProvider(javax.inject.Provider<PlayQueueInteractor> presenterFactory, javax.inject.Provider<PlayQueue> configFactory) {
        this.presenterFactory = presenterFactory;
        this.configFactory = configFactory;
    }

    public static PresenterProvider create(javax.inject.Provider<PlayQueueInteractor> presenterFactory,
            javax.inject.Provider<PlayQueue> configFactory) {
        return new PresenterProvider(presenterFactory, configFactory);
    }

    public static PopoutPresenter newPresenter(javax.inject.Provider<PlayQueueInteractor> presenterFactory,
            javax.inject.Provider<PlayQueue> configFactory) {
        // The field presenterFactory holds the PlayQueueInteractor provider and configFactory
        // holds the PlayQueue provider; they are passed in that order.
        return new PopoutPresenter(presenterFactory.get(), configFactory.get());
    }

    @Override
    public PopoutPresenter get() {
        return newPresenter(presenterFactory, configFactory);
    }
}
