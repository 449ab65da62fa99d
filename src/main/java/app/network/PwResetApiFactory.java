/*
 * Supplies PwResetApi by passing a Retrofit.Builder, a base URL string and an
 * OkHttpClient.Builder, each taken from its own provider, to PwResetModule.providePwResetApi.
 * get() calls newInstance with the stored module and providers. newInstance resolves the three
 * providers in argument order, and provideApi checks the module's result for null. Nothing is
 * cached, so every get() pulls fresh values from the providers and builds through the module
 * again.
 */
package app.network;

import and.audm.onboarding.b1_pwreset.model.PwResetApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Produces PwResetApi from three provided inputs: a retrofit Retrofit.Builder builder, a base URL string
 * and a OkHttpClient.Builder converter factory.
 */
public final class PwResetApiFactory implements dagger.internal.Factory<PwResetApi> {
    private final PwResetModule module;
    private final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;
    /**
     * Supplies the base URL string, passed unchanged as providePwResetApi's second argument.
     */
    private final javax.inject.Provider<String> baseUrlProvider;
    /**
     * Supplies the OkHttpClient.Builder passed as providePwResetApi's third argument.
     */
    private final javax.inject.Provider<OkHttpClient.Builder> converterFactoryProvider;

    public PwResetApiFactory(PwResetModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<OkHttpClient.Builder> converterFactoryProvider) {
        super();
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    public static PwResetApiFactory create(PwResetModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<OkHttpClient.Builder> converterFactoryProvider) {
        return new PwResetApiFactory(module, retrofitBuilderProvider, baseUrlProvider, converterFactoryProvider);
    }

    public static PwResetApi newInstance(PwResetModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<OkHttpClient.Builder> converterFactoryProvider) {
        // Each provider is resolved exactly once per call: Retrofit builder first, then the URL,
        // then the client builder.
        return provideApi(module, retrofitBuilderProvider.get(), baseUrlProvider.get(), converterFactoryProvider.get());
    }

    public static PwResetApi provideApi(PwResetModule module, Retrofit.Builder retrofitBuilderProvider, String baseUrlProvider, OkHttpClient.Builder converterFactoryProvider) {
        // A null from the module throws NullPointerException carrying this message, so callers of
        // get() never receive null.
        return dagger.internal.Preconditions.checkNotNull(module.providePwResetApi(retrofitBuilderProvider, baseUrlProvider, converterFactoryProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PwResetApi get() {
        return newInstance(this.module, this.retrofitBuilderProvider, this.baseUrlProvider, this.converterFactoryProvider);
    }
}
