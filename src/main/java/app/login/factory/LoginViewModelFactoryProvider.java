package app.login.factory;

import jd.b_2;

import schedulers.SchedulersFacade;

import xe.a_2;

/**
 * Each get() builds a new Debouncer, so callers never share one instance.
 */
public final class LoginViewModelFactoryProvider implements b_2<Debouncer> {
    private final a_2<SchedulersFacade> providerSchedulersFacade;

    public LoginViewModelFactoryProvider(a_2<SchedulersFacade> providerSchedulersFacade) {
        this.providerSchedulersFacade = providerSchedulersFacade;
    }

    public static LoginViewModelFactoryProvider create(a_2<SchedulersFacade> providerSchedulersFacade) {
        return new LoginViewModelFactoryProvider(providerSchedulersFacade);
    }

    public static Debouncer newInstance(a_2<SchedulersFacade> providerSchedulersFacade) {
        // The schedulers provider is read at construction time, once per Debouncer built.
        return new Debouncer(providerSchedulersFacade.get());
    }

    @Override
    public Debouncer get() {
        return newInstance(providerSchedulersFacade);
    }
}
