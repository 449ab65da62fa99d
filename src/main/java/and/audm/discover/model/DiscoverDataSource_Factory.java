/*
 * Builds DiscoverDataSource objects for dependency injection from eight providers, one per
 * constructor argument. create stores the providers, get resolves each of them through
 * provideInstance at call time and passes the results to the constructor, and
 * newDiscoverDataSource builds one from values the caller already holds.
 */
package and.audm.discover.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.joda.time.format.PeriodFormatter;

import app.core.DateFormatter;
import app.network2.ErrorMessageResolver;
import app.network2.UrlBuilder;
import app.playback.ArticleStore;
import schedulers.SchedulersFacade;

import discover2.DiscoverSectionBuilder;

public final class DiscoverDataSource_Factory implements Factory<DiscoverDataSource> {
    /**
     * Providers are kept rather than their values, so nothing is resolved until get is called.
     */
    private final Provider<ArticleStore> articleCacheProvider;
    private final Provider<DateFormatter> timeDisplayerProvider;
    private final Provider<DiscoverInteractor> discoverInteractorProvider;
    private final Provider<ErrorMessageResolver> errorUtilProvider;
    private final Provider<PeriodFormatter> periodFormatterProvider;
    private final Provider<DiscoverSectionBuilder> discoverUxDisplayerProvider;
    private final Provider<UrlBuilder> transformUtilNewGetUrlProvider;
    private final Provider<SchedulersFacade> schedulersFacadeProvider;

    /**
     * Arguments arrive in the DiscoverDataSource constructor's order, which differs from the field
     * declaration order above; each is assigned by name, so the mismatch has no effect.
     */
    public DiscoverDataSource_Factory(Provider<DiscoverInteractor> discoverInteractorProvider, Provider<SchedulersFacade> schedulersFacadeProvider, Provider<ArticleStore> articleCache, Provider<PeriodFormatter> periodFormatterProvider, Provider<DateFormatter> timeDisplayerProvider, Provider<ErrorMessageResolver> errorUtilProvider, Provider<DiscoverSectionBuilder> discoverUxDisplayerProvider, Provider<UrlBuilder> transformUtilNewGetUrlProvider) {
        this.discoverInteractorProvider = discoverInteractorProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
        this.articleCacheProvider = articleCache;
        this.periodFormatterProvider = periodFormatterProvider;
        this.timeDisplayerProvider = timeDisplayerProvider;
        this.errorUtilProvider = errorUtilProvider;
        this.discoverUxDisplayerProvider = discoverUxDisplayerProvider;
        this.transformUtilNewGetUrlProvider = transformUtilNewGetUrlProvider;
    }

    public static DiscoverDataSource_Factory create(Provider<DiscoverInteractor> discoverInteractorProvider, Provider<SchedulersFacade> schedulersFacadeProvider, Provider<ArticleStore> articleCache, Provider<PeriodFormatter> periodFormatterProvider, Provider<DateFormatter> timeDisplayerProvider, Provider<ErrorMessageResolver> errorUtilProvider, Provider<DiscoverSectionBuilder> discoverUxDisplayerProvider, Provider<UrlBuilder> transformUtilNewGetUrlProvider) {
        // Static entry point that only forwards the providers to the constructor.
        return new DiscoverDataSource_Factory(discoverInteractorProvider, schedulersFacadeProvider, articleCache, periodFormatterProvider, timeDisplayerProvider, errorUtilProvider, discoverUxDisplayerProvider, transformUtilNewGetUrlProvider);
    }

    public static DiscoverDataSource newDiscoverDataSource(DiscoverInteractor discoverInteractor, SchedulersFacade schedulersFacade, ArticleStore articleCache, PeriodFormatter periodFormatter, DateFormatter timeDisplayer, ErrorMessageResolver errorUtil, DiscoverSectionBuilder discoverUxDisplayer, UrlBuilder transformUtilNewGetUrl) {
        // Builds directly from supplied values with no provider lookup, passing them positionally
        // to the constructor.
        return new DiscoverDataSource(discoverInteractor, schedulersFacade, articleCache, periodFormatter, timeDisplayer, errorUtil, discoverUxDisplayer, transformUtilNewGetUrl);
    }

    public static DiscoverDataSource provideInstance(Provider<DiscoverInteractor> discoverInteractorProvider, Provider<SchedulersFacade> schedulersFacadeProvider, Provider<ArticleStore> articleCacheProvider2, Provider<PeriodFormatter> periodFormatterProvider2, Provider<DateFormatter> timeDisplayerProvider2, Provider<ErrorMessageResolver> errorUtilProvider2, Provider<DiscoverSectionBuilder> discoverUxDisplayerProvider2, Provider<UrlBuilder> transformUtilNewGetUrlProvider2) {
        // Every provider's get runs on each invocation, so a new DiscoverDataSource is made each
        // time, with dependencies shared or fresh according to each provider's scope.
        return new DiscoverDataSource(discoverInteractorProvider.get(), schedulersFacadeProvider.get(), articleCacheProvider2.get(), periodFormatterProvider2.get(), timeDisplayerProvider2.get(), errorUtilProvider2.get(), discoverUxDisplayerProvider2.get(), transformUtilNewGetUrlProvider2.get());
    }

    @Override
    public DiscoverDataSource get() {
        // Delegates to provideInstance with the stored providers, so injected and direct static
        // construction build the object the same way.
        return provideInstance(this.discoverInteractorProvider, this.schedulersFacadeProvider, this.articleCacheProvider, this.periodFormatterProvider, this.timeDisplayerProvider, this.errorUtilProvider, this.discoverUxDisplayerProvider, this.transformUtilNewGetUrlProvider);
    }
}
