package app.di.filters;

import and.audm.filters.network.FilterCategoriesApi;

import jd.b_2;

import jd.d_2;

import retrofit2.u_2;

import xe.a_2;

/**
 * Builds FilterCategoriesApi through FilterModule.provideFilterApi from a retrofit builder and a
 * base URL string, both requested from their providers on each get().
 */
public final class ProvideFilterCategoriesApiFactory implements b_2<FilterCategoriesApi> {
	private final FilterModule module;

	private final a_2<u_2.b_2> retrofitBuilderProvider;

	private final a_2<String> baseUrlProvider;

	public ProvideFilterCategoriesApiFactory(FilterModule module,
			a_2<u_2.b_2> retrofitBuilderProvider, a_2<String> baseUrlProvider) {
		this.module = module;
		this.retrofitBuilderProvider = retrofitBuilderProvider;
		this.baseUrlProvider = baseUrlProvider;
	}

	@Override
	public FilterCategoriesApi get() {
		return provideFilterCategoriesApi(module, retrofitBuilderProvider, baseUrlProvider);
	}

	public static ProvideFilterCategoriesApiFactory create(FilterModule module,
			a_2<u_2.b_2> retrofitBuilderProvider, a_2<String> baseUrlProvider) {
		return new ProvideFilterCategoriesApiFactory(module, retrofitBuilderProvider, baseUrlProvider);
	}

	public static FilterCategoriesApi provideFilterCategoriesApi(FilterModule instance,
			a_2<u_2.b_2> retrofitBuilderProvider, a_2<String> baseUrlProvider) {
		// Java evaluates arguments left to right, so the builder is requested before the base URL.
		return proxyProvideFilterCategoriesApi(instance, retrofitBuilderProvider.get(), baseUrlProvider.get());
	}

	public static FilterCategoriesApi proxyProvideFilterCategoriesApi(FilterModule instance,
			u_2.b_2 retrofitBuilder, String baseUrl) {
		return d_2.c(
				instance.provideFilterApi(retrofitBuilder, baseUrl),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
