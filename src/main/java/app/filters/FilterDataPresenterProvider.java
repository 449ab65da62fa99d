/*
 * Dagger factory that builds a new FilterDataLoader on every get() call, pulling a
 * SchedulersFacade and a FilterRepository from its two providers each time.
 */
package app.filters;

import app.filter.repo.FilterRepository;
import schedulers.SchedulersFacade;

public final class FilterDataPresenterProvider implements dagger.internal.Factory<FilterDataLoader> {
    /**
     * Supplies the SchedulersFacade, which becomes the loader's first constructor argument.
     */
    private final javax.inject.Provider<SchedulersFacade> userDataProvider;

    private final javax.inject.Provider<FilterRepository> filterStoreProvider;

    public FilterDataPresenterProvider(javax.inject.Provider<SchedulersFacade> provider, javax.inject.Provider<FilterRepository> provider2) {
        this.userDataProvider = provider;
        this.filterStoreProvider = provider2;
    }

    public static FilterDataPresenterProvider create(javax.inject.Provider<SchedulersFacade> provider, javax.inject.Provider<FilterRepository> provider2) {
        return new FilterDataPresenterProvider(provider, provider2);
    }

    /**
     * Calls get() on both providers on every use, so whether the loader's dependencies are shared
     * depends on how those providers are scoped.
     */
    public static FilterDataLoader newInstance(javax.inject.Provider<SchedulersFacade> provider, javax.inject.Provider<FilterRepository> provider2) {
        return new FilterDataLoader(provider.get(), provider2.get());
    }

    @Override
    public FilterDataLoader get() {
        return newInstance(this.userDataProvider, this.filterStoreProvider);
    }
}
