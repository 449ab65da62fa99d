package app.di.filters;

import and.audm.filters.storage.FilterDatabase;

import app.authorfilter.data.AuthorFilterDao;

import jd.b_2;

import jd.d_2;

import xe.a_2;

/**
 * Supplies the AuthorFilterDao that DatabaseModule.provideCategoryDao returns for a
 * FilterDatabase. The database is requested from its provider on each get().
 */
public final class ProvideFilterStoreFactory implements b_2<AuthorFilterDao> {
	private final DatabaseModule module;

	private final a_2<FilterDatabase> databaseProvider;

	public ProvideFilterStoreFactory(DatabaseModule module,
			a_2<FilterDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public AuthorFilterDao get() {
		return provideFilterStore(module, databaseProvider);
	}

	public static ProvideFilterStoreFactory create(DatabaseModule module,
			a_2<FilterDatabase> databaseProvider) {
		return new ProvideFilterStoreFactory(module, databaseProvider);
	}

	public static AuthorFilterDao provideFilterStore(DatabaseModule instance,
			a_2<FilterDatabase> databaseProvider) {
		return proxyProvideFilterStore(instance, databaseProvider.get());
	}

	/**
	 * Takes an already built FilterDatabase, so no provider lookup happens here.
	 */
	public static AuthorFilterDao proxyProvideFilterStore(DatabaseModule instance,
			FilterDatabase database) {
		return d_2.c(
				instance.provideCategoryDao(database),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
