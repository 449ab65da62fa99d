package and.audm.libs_discover.model

import retrofit2.Retrofit

/**
 * Builds the Discover paragraphs backend on the given base URL.
 */
class DiscoverApiModule {
    fun provideDiscoverApiBackend(retrofitBuilder: Retrofit.Builder, baseUrl: String): DiscoverApiBackend =
        retrofitBuilder.baseUrl(baseUrl).build().create(DiscoverApiBackend::class.java)
}
