/*
 * Supplies the app.filters2 FilterDataDao, a different type from the app.publisher one with the
 * same simple name. It does this by calling DatabaseModule.provideSelectionDao on a FilterDatabase
 * from its provider. Each get() delegates through provideFilterDao to proxyProvideFilterDao, which
 * performs the module call and its null check.
 */
package app.di.filters;

import and.audm.filters.storage.FilterDatabase;

import app.filters2.FilterDataDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFilterDaoFactory implements Factory<FilterDataDao> {
	private final DatabaseModule module;

	private final Provider<FilterDatabase> databaseProvider;

	public ProvideFilterDaoFactory(DatabaseModule module,
			Provider<FilterDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public FilterDataDao get() {
		return provideFilterDao(module, databaseProvider);
	}

	public static ProvideFilterDaoFactory create(DatabaseModule module,
			Provider<FilterDatabase> databaseProvider) {
		return new ProvideFilterDaoFactory(module, databaseProvider);
	}

	public static FilterDataDao provideFilterDao(DatabaseModule instance,
			Provider<FilterDatabase> databaseProvider) {
		return proxyProvideFilterDao(instance, databaseProvider.get());
	}

	public static FilterDataDao proxyProvideFilterDao(DatabaseModule instance,
			FilterDatabase database) {
		// A null DAO from the module makes this throw a NullPointerException with the message
		// below.
		return Preconditions.checkNotNull(
				instance.provideSelectionDao(database),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
