package app.filters;

import app.filter.repo.FilterRepository;
import app.schedulers.SchedulersFacade;

/**
 * Builds a new FilterDataLoader on every get(). The field userDataProvider holds the
 * SchedulersFacade provider.
 */
public final class FilterDataPresenterProvider implements jd.b_2<FilterDataLoader> {
    private final xe.a_2<SchedulersFacade> userDataProvider;

    private final xe.a_2<FilterRepository> filterStoreProvider;

    public FilterDataPresenterProvider(xe.a_2<SchedulersFacade> provider, xe.a_2<FilterRepository> provider2) {
        this.userDataProvider = provider;
        this.filterStoreProvider = provider2;
    }

    public static FilterDataPresenterProvider create(xe.a_2<SchedulersFacade> provider, xe.a_2<FilterRepository> provider2) {
        return new FilterDataPresenterProvider(provider, provider2);
    }

    /**
     * Both providers are resolved at call time and passed in the order FilterDataLoader's
     * constructor takes them.
     */
    public static FilterDataLoader newInstance(xe.a_2<SchedulersFacade> provider, xe.a_2<FilterRepository> provider2) {
        return new FilterDataLoader(provider.get(), provider2.get());
    }

    @Override
    public FilterDataLoader get() {
        return newInstance(this.userDataProvider, this.filterStoreProvider);
    }
}
