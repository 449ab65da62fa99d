/*
 * Supplies an AuthorFilterDao by calling DatabaseModule.provideCategoryDao on a FilterDatabase
 * drawn from its provider. get() routes through provideFilterStore to proxyProvideFilterStore, the
 * one place the module is called and its result checked for null.
 */
package app.di.filters;

import and.audm.filters.storage.FilterDatabase;

import app.authorfilter.data.AuthorFilterDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFilterStoreFactory implements Factory<AuthorFilterDao> {
	private final DatabaseModule module;

	private final Provider<FilterDatabase> databaseProvider;

	public ProvideFilterStoreFactory(DatabaseModule module,
			Provider<FilterDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public AuthorFilterDao get() {
		return provideFilterStore(module, databaseProvider);
	}

	public static ProvideFilterStoreFactory create(DatabaseModule module,
			Provider<FilterDatabase> databaseProvider) {
		return new ProvideFilterStoreFactory(module, databaseProvider);
	}

	public static AuthorFilterDao provideFilterStore(DatabaseModule instance,
			Provider<FilterDatabase> databaseProvider) {
		return proxyProvideFilterStore(instance, databaseProvider.get());
	}

	public static AuthorFilterDao proxyProvideFilterStore(DatabaseModule instance,
			FilterDatabase database) {
		// Throws NullPointerException with the message below if the module hands back null, so
		// dependants always receive a DAO.
		return Preconditions.checkNotNull(
				instance.provideCategoryDao(database),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
