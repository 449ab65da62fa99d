package app.di.filters;

import and.audm.filters.storage.FilterDatabase;

import app.publisher.FilterDataDao;

import jd.b_2;

import jd.d_2;

import xe.a_2;

/**
 * Supplies the app.publisher FilterDataDao via DatabaseModule.provideArticleFilterDao, opened on a
 * FilterDatabase. Despite the shared simple name, it is a different class from
 * app.filters2.FilterDataDao.
 */
public final class ProvideCategoryDaoFactory implements b_2<FilterDataDao> {
	private final DatabaseModule module;

	private final a_2<FilterDatabase> databaseProvider;

	public ProvideCategoryDaoFactory(DatabaseModule module,
			a_2<FilterDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public FilterDataDao get() {
		return provideCategoryDao(module, databaseProvider);
	}

	public static ProvideCategoryDaoFactory create(DatabaseModule module,
			a_2<FilterDatabase> databaseProvider) {
		return new ProvideCategoryDaoFactory(module, databaseProvider);
	}

	public static FilterDataDao provideCategoryDao(DatabaseModule instance,
			a_2<FilterDatabase> databaseProvider) {
		return proxyProvideCategoryDao(instance, databaseProvider.get());
	}

	public static FilterDataDao proxyProvideCategoryDao(DatabaseModule instance,
			FilterDatabase database) {
		return d_2.c(
				instance.provideArticleFilterDao(database),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
