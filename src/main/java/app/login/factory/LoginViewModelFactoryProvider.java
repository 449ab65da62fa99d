/*
 * Dagger Factory for Debouncer that keeps only a SchedulersFacade provider and builds every
 * Debouncer from the facade that provider returns at that moment.
 */
package app.login.factory;

import dagger.internal.Factory;

import schedulers.SchedulersFacade;

import javax.inject.Provider;

public final class LoginViewModelFactoryProvider implements Factory<Debouncer> {
    private final Provider<SchedulersFacade> providerSchedulersFacade;

    public LoginViewModelFactoryProvider(Provider<SchedulersFacade> providerSchedulersFacade) {
        this.providerSchedulersFacade = providerSchedulersFacade;
    }

    public static LoginViewModelFactoryProvider create(Provider<SchedulersFacade> providerSchedulersFacade) {
        return new LoginViewModelFactoryProvider(providerSchedulersFacade);
    }

    public static Debouncer newInstance(Provider<SchedulersFacade> providerSchedulersFacade) {
        return new Debouncer(providerSchedulersFacade.get());
    }

    /**
     * Nothing is cached here, so each call builds a new Debouncer and asks the provider again.
     */
    @Override
    public Debouncer get() {
        return newInstance(providerSchedulersFacade);
    }
}
