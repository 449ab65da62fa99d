package app.di.filters;

import app.authorfilter.data.AuthorFilterDao;

import app.authorfilter.data.AuthorFilterRepository;

import jd.b_2;

import jd.d_2;

import xe.a_2;

/**
 * Supplies AuthorFilterRepository from DatabaseModule.provideCategoryRepository. Its only input is
 * an AuthorFilterDao, requested from its provider on every get().
 */
public final class ProvideFilterRepositoryFactory implements b_2<AuthorFilterRepository> {
	private final DatabaseModule module;

	private final a_2<AuthorFilterDao> authorFilterDaoProvider;

	public ProvideFilterRepositoryFactory(DatabaseModule module,
			a_2<AuthorFilterDao> authorFilterDaoProvider) {
		this.module = module;
		this.authorFilterDaoProvider = authorFilterDaoProvider;
	}

	@Override
	public AuthorFilterRepository get() {
		return provideFilterRepository(module, authorFilterDaoProvider);
	}

	public static ProvideFilterRepositoryFactory create(DatabaseModule module,
			a_2<AuthorFilterDao> authorFilterDaoProvider) {
		return new ProvideFilterRepositoryFactory(module, authorFilterDaoProvider);
	}

	public static AuthorFilterRepository provideFilterRepository(DatabaseModule instance,
			a_2<AuthorFilterDao> authorFilterDaoProvider) {
		return proxyProvideFilterRepository(instance, authorFilterDaoProvider.get());
	}

	/**
	 * Takes the DAO directly, and the repository is whatever the module returns for it.
	 */
	public static AuthorFilterRepository proxyProvideFilterRepository(DatabaseModule instance,
			AuthorFilterDao authorFilterDao) {
		return d_2.c(
				instance.provideCategoryRepository(authorFilterDao),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
