/*
 * Creates the FilterCategoriesApi network client by handing a Retrofit.Builder and a base URL
 * string, each drawn from its own provider, to FilterModule.provideFilterApi. The instance get()
 * and the static provideFilterCategoriesApi resolve both providers. They pass the plain values to
 * proxyProvideFilterCategoriesApi, where the module call and the non-null check happen.
 */
package app.di.filters;

import and.audm.filters.network.FilterCategoriesApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ProvideFilterCategoriesApiFactory implements Factory<FilterCategoriesApi> {
	private final FilterModule module;

	private final Provider<Retrofit.Builder> retrofitBuilderProvider;

	private final Provider<String> baseUrlProvider;

	public ProvideFilterCategoriesApiFactory(FilterModule module,
			Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> baseUrlProvider) {
		this.module = module;
		this.retrofitBuilderProvider = retrofitBuilderProvider;
		this.baseUrlProvider = baseUrlProvider;
	}

	@Override
	public FilterCategoriesApi get() {
		return provideFilterCategoriesApi(module, retrofitBuilderProvider, baseUrlProvider);
	}

	public static ProvideFilterCategoriesApiFactory create(FilterModule module,
			Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> baseUrlProvider) {
		return new ProvideFilterCategoriesApiFactory(module, retrofitBuilderProvider, baseUrlProvider);
	}

	public static FilterCategoriesApi provideFilterCategoriesApi(FilterModule instance,
			Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> baseUrlProvider) {
		// The builder provider is read before the base URL provider because Java evaluates
		// arguments left to right, and both are read again on every call.
		return proxyProvideFilterCategoriesApi(instance, retrofitBuilderProvider.get(), baseUrlProvider.get());
	}

	public static FilterCategoriesApi proxyProvideFilterCategoriesApi(FilterModule instance,
			Retrofit.Builder retrofitBuilder, String baseUrl) {
		return Preconditions.checkNotNull(
				instance.provideFilterApi(retrofitBuilder, baseUrl),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
