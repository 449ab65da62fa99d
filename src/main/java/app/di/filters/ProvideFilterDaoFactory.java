package app.di.filters;

import and.audm.filters.storage.FilterDatabase;

import app.filters2.FilterDataDao;

import jd.b_2;

import jd.d_2;

import xe.a_2;

/**
 * Supplies the app.filters2 FilterDataDao via DatabaseModule.provideSelectionDao. A type with the
 * same simple name in app.publisher is a separate class, so the import decides which one this is.
 */
public final class ProvideFilterDaoFactory implements b_2<FilterDataDao> {
	private final DatabaseModule module;

	private final a_2<FilterDatabase> databaseProvider;

	public ProvideFilterDaoFactory(DatabaseModule module,
			a_2<FilterDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public FilterDataDao get() {
		return provideFilterDao(module, databaseProvider);
	}

	public static ProvideFilterDaoFactory create(DatabaseModule module,
			a_2<FilterDatabase> databaseProvider) {
		return new ProvideFilterDaoFactory(module, databaseProvider);
	}

	public static FilterDataDao provideFilterDao(DatabaseModule instance,
			a_2<FilterDatabase> databaseProvider) {
		return proxyProvideFilterDao(instance, databaseProvider.get());
	}

	public static FilterDataDao proxyProvideFilterDao(DatabaseModule instance,
			FilterDatabase database) {
		return d_2.c(
				instance.provideSelectionDao(database),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
