/*
 * Supplies the discover screen's dependencies. Five methods return the same DiscoverFragment under
 * different interface types, so one fragment instance serves as filter callback, banner host, feed
 * host, sharing host and log sink. Two more methods build Retrofit service proxies for the
 * deeplink and piecemeal APIs from a given builder and base URL.
 */
package discover

import and.audm.libs_discover.network.DiscoverApiNewDeeplink
import and.audm.libs_discover.network.DiscoverApi_Piecemeal
import app.banner.CanHideIamBanner
import app.discover3.DiscoverFragment
import app.discover3.SharingHost
import app.feed.FeedHost
import app.filters.FilterViewCallback
import app.listener.LogSink
import retrofit2.Retrofit

class DiscoverModule {
    fun provideNavigator(discoverFragment: DiscoverFragment): FilterViewCallback = discoverFragment

    fun provideAnalyticsHost(discoverFragment: DiscoverFragment): CanHideIamBanner = discoverFragment

    fun provideFeedHost(discoverFragment: DiscoverFragment): FeedHost = discoverFragment

    fun provideSharingHost(discoverFragment: DiscoverFragment): SharingHost = discoverFragment

    fun provideLinksHost(discoverFragment: DiscoverFragment): LogSink = discoverFragment

    /**
     * baseUrl is set on the passed builder itself, so anyone who shares that builder sees the
     * change. Retrofit rejects a base URL whose path does not end in a slash.
     */
    fun provideDeeplinkApi(
        retrofitBuilder: Retrofit.Builder,
        baseUrl: String
    ): DiscoverApiNewDeeplink {
        return retrofitBuilder.baseUrl(baseUrl).build().create(
            DiscoverApiNewDeeplink::class.java
        )
    }

    fun providePiecemealApi(
        retrofitBuilder: Retrofit.Builder,
        baseUrl: String
    ): DiscoverApi_Piecemeal {
        return retrofitBuilder.baseUrl(baseUrl).build().create(
            DiscoverApi_Piecemeal::class.java
        )
    }
}
