/*
 * Dagger bindings for password reset: builds the PwResetApi Retrofit service on the base-named URL
 * and exposes the reset fragment as its AccountCallback.
 */
package app.network

import and.audm.onboarding.b1_pwreset.model.PwResetApi
import account.auth.AccountCallback
import okhttp3.OkHttpClient
import pwreset.view.PwResetView as PwResetFragment
import retrofit2.Retrofit

@dagger.Module()
public class PwResetModule {
    
    @dagger.Provides()
    @org.jetbrains.annotations.NotNull()
    public final fun providePwResetApi(retrofitBuilder: Retrofit.Builder, @javax.inject.Named(value = "base")
    audmBaseUrl: String, okHttpClient: OkHttpClient.Builder): PwResetApi {
        // The injected OkHttpClient builder is built here, so each call makes a new client from
        // the builder's current settings.
        return retrofitBuilder
            .client(okHttpClient.build())
            .baseUrl(audmBaseUrl)
            .build()
            .create(PwResetApi::class.java)
    }
    
    @dagger.Provides()
    @org.jetbrains.annotations.NotNull()
    public final fun providePwResetView(@org.jetbrains.annotations.NotNull()
    fragment: PwResetFragment): AccountCallback {
        return fragment
    }
}
