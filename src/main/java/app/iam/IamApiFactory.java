/*
 * Dagger factory that produces an IamApi by passing a Retrofit.Builder and a base URL string to
 * the module's createIamApi. Each get() resolves both providers again and checks the result for
 * null before returning it.
 */
package app.iam;

import and.audm.iam.model.IamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class IamApiFactory implements Factory<IamApi> {
    private final IamModule module;
    private final Provider<Retrofit.Builder> retrofitProvider;
    private final Provider<String> baseUrl;

    public IamApiFactory(
            IamModule module,
            Provider<Retrofit.Builder> retrofitProvider,
            Provider<String> baseUrl) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.baseUrl = baseUrl;
    }

    public static IamApiFactory create(
            IamModule module,
            Provider<Retrofit.Builder> retrofitProvider,
            Provider<String> baseUrl) {
        return new IamApiFactory(module, retrofitProvider, baseUrl);
    }

    public static IamApi provideInstance(
            IamModule module,
            Provider<Retrofit.Builder> retrofitProvider,
            Provider<String> baseUrl) {
        // Both providers are resolved here, when an instance is requested, not when the factory is
        // constructed.
        return proxyProvideIamApi(module, retrofitProvider.get(), baseUrl.get());
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException carrying the given message if
     * createIamApi returns null, so callers never receive null.
     */
    public static IamApi proxyProvideIamApi(IamModule instance, Retrofit.Builder retrofit, String baseUrl) {
        return Preconditions.checkNotNull(
                instance.createIamApi(retrofit, baseUrl),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IamApi get() {
        return provideInstance(module, retrofitProvider, baseUrl);
    }
}
