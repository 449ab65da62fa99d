package app.di.filters;

import app.publisher.FilterDataDao;

import app.publisher.FilterDataRepository;

import jd.b_2;

import jd.d_2;

import xe.a_2;

/**
 * Supplies the app.publisher FilterDataRepository from
 * DatabaseModule.provideArticleFilterRepository. Its DAO input is the app.publisher FilterDataDao,
 * not the app.filters2 one, and the DAO is requested on every get().
 */
public final class ProvideCategoryMapperFactory implements b_2<FilterDataRepository> {
	private final DatabaseModule module;

	private final a_2<FilterDataDao> filterDataDaoProvider;

	public ProvideCategoryMapperFactory(DatabaseModule module,
			a_2<FilterDataDao> filterDataDaoProvider) {
		this.module = module;
		this.filterDataDaoProvider = filterDataDaoProvider;
	}

	@Override
	public FilterDataRepository get() {
		return provideCategoryMapper(module, filterDataDaoProvider);
	}

	public static ProvideCategoryMapperFactory create(DatabaseModule module,
			a_2<FilterDataDao> filterDataDaoProvider) {
		return new ProvideCategoryMapperFactory(module, filterDataDaoProvider);
	}

	public static FilterDataRepository provideCategoryMapper(DatabaseModule instance,
			a_2<FilterDataDao> filterDataDaoProvider) {
		return proxyProvideCategoryMapper(instance, filterDataDaoProvider.get());
	}

	public static FilterDataRepository proxyProvideCategoryMapper(DatabaseModule instance,
			FilterDataDao filterDataDao) {
		return d_2.c(
				instance.provideArticleFilterRepository(filterDataDao),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
