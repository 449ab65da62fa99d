/*
 * Produces the app.publisher FilterDataRepository by passing a FilterDataDao from its provider to
 * DatabaseModule.provideArticleFilterRepository. The DAO is fetched again on each get(), and the
 * factory keeps no instance of its own. Whether repeated calls share one DAO therefore depends on
 * how that provider behaves.
 */
package app.di.filters;

import app.publisher.FilterDataDao;

import app.publisher.FilterDataRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCategoryMapperFactory implements Factory<FilterDataRepository> {
	private final DatabaseModule module;

	private final Provider<FilterDataDao> filterDataDaoProvider;

	public ProvideCategoryMapperFactory(DatabaseModule module,
			Provider<FilterDataDao> filterDataDaoProvider) {
		this.module = module;
		this.filterDataDaoProvider = filterDataDaoProvider;
	}

	@Override
	public FilterDataRepository get() {
		return provideCategoryMapper(module, filterDataDaoProvider);
	}

	public static ProvideCategoryMapperFactory create(DatabaseModule module,
			Provider<FilterDataDao> filterDataDaoProvider) {
		return new ProvideCategoryMapperFactory(module, filterDataDaoProvider);
	}

	public static FilterDataRepository provideCategoryMapper(DatabaseModule instance,
			Provider<FilterDataDao> filterDataDaoProvider) {
		return proxyProvideCategoryMapper(instance, filterDataDaoProvider.get());
	}

	public static FilterDataRepository proxyProvideCategoryMapper(DatabaseModule instance,
			FilterDataDao filterDataDao) {
		// Throws NullPointerException with this message when the module returns null, instead of
		// letting null flow into dependants.
		return Preconditions.checkNotNull(
				instance.provideArticleFilterRepository(filterDataDao),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
