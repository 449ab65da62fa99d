/*
 * Gives the filter screen its dependencies: the activity acts as its own FilterContext, and the
 * category names are the default metadata whitelist.
 */
package app.di.filters

import and.audm.filters.mvvm.FilterActivity
import and.audm.filters.network.FilterCategoriesApi
import app.cache.session.MetadataWhitelist
import app.filter.FilterContext
import app.filters.load.TriggerRelay
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class FilterModule {
    @Provides
    fun provideFilterContext(activity: FilterActivity): FilterContext = activity
    /**
     * Each call builds a new Retrofit from the injected builder and base URL.
     */
    @Provides
    fun provideFilterApi(retrofitBuilder: Retrofit.Builder, baseUrl: String): FilterCategoriesApi =
            retrofitBuilder.baseUrl(baseUrl).build().create(FilterCategoriesApi::class.java)


    /**
     * Unscoped, so each injection point gets its own TriggerRelay.
     */
    @Provides
    fun provideFilterStateHolder(): TriggerRelay = TriggerRelay()

    @Provides
    fun provideCategoryNames(): List<String> = MetadataWhitelist.DEFAULT_WHITELIST
}
