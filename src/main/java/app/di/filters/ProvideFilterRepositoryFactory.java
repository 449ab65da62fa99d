/*
 * Produces an AuthorFilterRepository by passing an AuthorFilterDao from its provider to
 * DatabaseModule.provideCategoryRepository. The instance path get() and the static
 * provideFilterRepository both resolve the DAO provider. They then defer to
 * proxyProvideFilterRepository, which makes the module call and guards against a null repository.
 */
package app.di.filters;

import app.authorfilter.data.AuthorFilterDao;

import app.authorfilter.data.AuthorFilterRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFilterRepositoryFactory implements Factory<AuthorFilterRepository> {
	private final DatabaseModule module;

	private final Provider<AuthorFilterDao> authorFilterDaoProvider;

	public ProvideFilterRepositoryFactory(DatabaseModule module,
			Provider<AuthorFilterDao> authorFilterDaoProvider) {
		this.module = module;
		this.authorFilterDaoProvider = authorFilterDaoProvider;
	}

	@Override
	public AuthorFilterRepository get() {
		return provideFilterRepository(module, authorFilterDaoProvider);
	}

	public static ProvideFilterRepositoryFactory create(DatabaseModule module,
			Provider<AuthorFilterDao> authorFilterDaoProvider) {
		return new ProvideFilterRepositoryFactory(module, authorFilterDaoProvider);
	}

	public static AuthorFilterRepository provideFilterRepository(DatabaseModule instance,
			Provider<AuthorFilterDao> authorFilterDaoProvider) {
		// The DAO provider is asked only at this point, so creating the factory never resolves the
		// DAO.
		return proxyProvideFilterRepository(instance, authorFilterDaoProvider.get());
	}

	public static AuthorFilterRepository proxyProvideFilterRepository(DatabaseModule instance,
			AuthorFilterDao authorFilterDao) {
		return Preconditions.checkNotNull(
				instance.provideCategoryRepository(authorFilterDao),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
