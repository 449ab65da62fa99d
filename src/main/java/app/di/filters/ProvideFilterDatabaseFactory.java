package app.di.filters;

import and.audm.filters.storage.FilterDatabase;

import android.app.Application;

import jd.b_2;

import jd.d_2;

import xe.a_2;

/**
 * Supplies FilterDatabase from DatabaseModule.provideFilterDatabase, given the Application and a
 * String named filterKey. No instance is kept here, so any sharing of one database must come from
 * outside this class.
 */
public final class ProvideFilterDatabaseFactory implements b_2<FilterDatabase> {
	private final DatabaseModule module;

	private final a_2<Application> applicationProvider;

	private final a_2<String> filterKeyProvider;

	public ProvideFilterDatabaseFactory(DatabaseModule module,
			a_2<Application> applicationProvider, a_2<String> filterKeyProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
		this.filterKeyProvider = filterKeyProvider;
	}

	@Override
	public FilterDatabase get() {
		return provideFilterDatabase(module, applicationProvider, filterKeyProvider);
	}

	public static ProvideFilterDatabaseFactory create(DatabaseModule module,
			a_2<Application> applicationProvider, a_2<String> filterKeyProvider) {
		return new ProvideFilterDatabaseFactory(module, applicationProvider, filterKeyProvider);
	}

	public static FilterDatabase provideFilterDatabase(DatabaseModule instance,
			a_2<Application> applicationProvider, a_2<String> filterKeyProvider) {
		// The Application is requested before filterKey because arguments are evaluated left to
		// right.
		return proxyProvideFilterDatabase(instance, applicationProvider.get(), filterKeyProvider.get());
	}

	public static FilterDatabase proxyProvideFilterDatabase(DatabaseModule instance,
			Application application, String filterKey) {
		return d_2.c(
				instance.provideFilterDatabase(application, filterKey),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
