/*
 * Provides the app's Retrofit API interfaces to Dagger. Each provider sets the backend base URL on
 * an injected Retrofit builder, usually adds a client built from a new OkHttp builder, and then
 * creates the interface. A separately named builder gets debug network interceptors only when
 * BuildInfo reports a debug build.
 */
package app.di.providers2

import and.audm.articledownloader.model.UserDataApi
import and.audm.cloudfront.CloudfrontCookieApi
import and.audm.download.ArticleDownloadApi
import and.audm.onboarding_libs.audm_backend.SubscriptionApi
import and.audm.request_rating.model.network.ReportRatingsApi
import app.config.BuildInfo
import app.network2.BaseUrlProvider
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
class NetworkModule {
    @Provides
    fun provideArticleDownloadApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient.Builder,
        baseUrl: String
    ): ArticleDownloadApi =
        retrofitBuilder.client(okHttpClient.build())
            .baseUrl(baseUrl)
            .build().create(ArticleDownloadApi::class.java)

    /**
     * Every API here uses whatever base URL BaseUrlProvider returns at injection time.
     */
    @Provides
    fun provideEndpoint(
        endpointChooser: BaseUrlProvider
    ): String = endpointChooser.baseUrl()

    @Provides
    fun provideCloudfrontCookieApi(
        retrofitBuilder: Retrofit.Builder,
        baseUrl: String,
        okhttpBuilder: OkHttpClient.Builder
    ): CloudfrontCookieApi =
        retrofitBuilder.baseUrl(baseUrl).client(okhttpBuilder.build()).build().create(CloudfrontCookieApi::class.java)

    /**
     * Only callers that ask for this name get this builder. In debug builds Stetho is added before
     * the logging interceptor, so it runs first on each request.
     */
    @Named("addDebugInterceptors")
    @Provides
    fun addDebugInterceptors(
        okHttpClientBuilder: OkHttpClient.Builder,
        httpInterceptor: HttpLoggingInterceptor,
        stethoInterceptor: StethoInterceptor,
        audmBuildConfigurations: BuildInfo
    ): OkHttpClient.Builder =
        if (audmBuildConfigurations.isDebug) {
            okHttpClientBuilder
                .addNetworkInterceptor(stethoInterceptor)
                .addNetworkInterceptor(httpInterceptor)
        } else {
            okHttpClientBuilder
        }

    /**
     * Appends cdn/ to a JVM system property, so a value of x/ gives x/cdn/. The fixed fallback is
     * used only when the property is unset.
     */
    @Provides
    fun provideCloudfrontBaseUrl(): String = System.getProperty("audm.backend.url")?.plus("cdn/") ?: "https://cdn.example"

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            // With level NONE the logging interceptor writes nothing, even when it is added in
            // debug builds.
            level = HttpLoggingInterceptor.Level.NONE
        }

    /**
     * This provider is unscoped, so each injection gets a new builder and the clients built from
     * it share no interceptors.
     */
    @Provides
    fun provideOkHttpBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()

    @Provides
    fun provideReportRatingsApi(
        retrofitBuilder: Retrofit.Builder,
        baseUrl: String,
        okhttpBuilder: OkHttpClient.Builder
    ): ReportRatingsApi =
        retrofitBuilder
            .baseUrl(baseUrl)
            .client(okhttpBuilder.build())
            .build()
            .create(ReportRatingsApi::class.java)

    @Provides
    fun provideStethoInterceptor(): StethoInterceptor = StethoInterceptor()

    /**
     * No client is set here, so Retrofit uses whatever client the injected builder already holds,
     * or its own default.
     */
    @Provides
    fun provideSubscriptionApi(
        retrofitBuilder: Retrofit.Builder,
        baseUrl: String
    ): SubscriptionApi =
        retrofitBuilder
            .baseUrl(baseUrl)
            .build()
            .create(SubscriptionApi::class.java)

    @Provides
    fun provideUserDataApi(
        retrofitBuilder: Retrofit.Builder,
        baseUrl: String,
        okHttpClientBuilder: OkHttpClient.Builder
    ): UserDataApi =
        retrofitBuilder.client(okHttpClientBuilder.build()).baseUrl(baseUrl).build().create(UserDataApi::class.java)
}
