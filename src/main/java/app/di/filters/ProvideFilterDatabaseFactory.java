/*
 * Obtains the FilterDatabase by passing the Application and a filter key string, each taken from
 * its own provider, to DatabaseModule.provideFilterDatabase. Control flows from get() to
 * provideFilterDatabase, which resolves both providers. It then reaches
 * proxyProvideFilterDatabase, which calls the module and rejects null. Nothing is cached here, so
 * each get() asks the module again.
 */
package app.di.filters;

import and.audm.filters.storage.FilterDatabase;

import android.app.Application;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFilterDatabaseFactory implements Factory<FilterDatabase> {
	private final DatabaseModule module;

	private final Provider<Application> applicationProvider;

	private final Provider<String> filterKeyProvider;

	public ProvideFilterDatabaseFactory(DatabaseModule module,
			Provider<Application> applicationProvider, Provider<String> filterKeyProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
		this.filterKeyProvider = filterKeyProvider;
	}

	@Override
	public FilterDatabase get() {
		return provideFilterDatabase(module, applicationProvider, filterKeyProvider);
	}

	public static ProvideFilterDatabaseFactory create(DatabaseModule module,
			Provider<Application> applicationProvider, Provider<String> filterKeyProvider) {
		return new ProvideFilterDatabaseFactory(module, applicationProvider, filterKeyProvider);
	}

	public static FilterDatabase provideFilterDatabase(DatabaseModule instance,
			Provider<Application> applicationProvider, Provider<String> filterKeyProvider) {
		// The Application is resolved before the key because arguments evaluate left to right, so
		// if the application provider throws, the key provider is never read.
		return proxyProvideFilterDatabase(instance, applicationProvider.get(), filterKeyProvider.get());
	}

	public static FilterDatabase proxyProvideFilterDatabase(DatabaseModule instance,
			Application application, String filterKey) {
		return Preconditions.checkNotNull(
				instance.provideFilterDatabase(application, filterKey),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
