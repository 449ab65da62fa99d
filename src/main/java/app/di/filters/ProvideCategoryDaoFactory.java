/*
 * Builds the app.publisher FilterDataDao for a Dagger graph from
 * DatabaseModule.provideArticleFilterDao, given a FilterDatabase drawn from its provider. The
 * instance get() and the static provideCategoryDao both resolve the provider and then defer to
 * proxyProvideCategoryDao, so every path shares one null check.
 */
package app.di.filters;

import and.audm.filters.storage.FilterDatabase;

import app.publisher.FilterDataDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCategoryDaoFactory implements Factory<FilterDataDao> {
	private final DatabaseModule module;

	private final Provider<FilterDatabase> databaseProvider;

	public ProvideCategoryDaoFactory(DatabaseModule module,
			Provider<FilterDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public FilterDataDao get() {
		return provideCategoryDao(module, databaseProvider);
	}

	public static ProvideCategoryDaoFactory create(DatabaseModule module,
			Provider<FilterDatabase> databaseProvider) {
		return new ProvideCategoryDaoFactory(module, databaseProvider);
	}

	public static FilterDataDao provideCategoryDao(DatabaseModule instance,
			Provider<FilterDatabase> databaseProvider) {
		// The database provider is read only when a DAO is requested, never when the factory is
		// built.
		return proxyProvideCategoryDao(instance, databaseProvider.get());
	}

	public static FilterDataDao proxyProvideCategoryDao(DatabaseModule instance,
			FilterDatabase database) {
		return Preconditions.checkNotNull(
				instance.provideArticleFilterDao(database),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
