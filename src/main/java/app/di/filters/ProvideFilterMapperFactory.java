/*
 * Builds the app.filters2 FilterDataRepository from DatabaseModule.provideSelectionRepository,
 * given an app.filters2 FilterDataDao drawn from its provider. It follows the same pattern as the
 * app.publisher DAO and repository factories in this package but binds different types, so the
 * graph keeps them as separate bindings.
 */
package app.di.filters;

import app.filters2.FilterDataDao;

import app.filters2.FilterDataRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFilterMapperFactory implements Factory<FilterDataRepository> {
	private final DatabaseModule module;

	private final Provider<FilterDataDao> filterDataDaoProvider;

	public ProvideFilterMapperFactory(DatabaseModule module,
			Provider<FilterDataDao> filterDataDaoProvider) {
		this.module = module;
		this.filterDataDaoProvider = filterDataDaoProvider;
	}

	@Override
	public FilterDataRepository get() {
		return provideFilterMapper(module, filterDataDaoProvider);
	}

	public static ProvideFilterMapperFactory create(DatabaseModule module,
			Provider<FilterDataDao> filterDataDaoProvider) {
		return new ProvideFilterMapperFactory(module, filterDataDaoProvider);
	}

	public static FilterDataRepository provideFilterMapper(DatabaseModule instance,
			Provider<FilterDataDao> filterDataDaoProvider) {
		// The DAO is taken from the provider on every call, so the factory adds no caching of its
		// own.
		return proxyProvideFilterMapper(instance, filterDataDaoProvider.get());
	}

	public static FilterDataRepository proxyProvideFilterMapper(DatabaseModule instance,
			FilterDataDao filterDataDao) {
		return Preconditions.checkNotNull(
				instance.provideSelectionRepository(filterDataDao),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
