package app.di.filters;

import app.filters2.FilterDataDao;

import app.filters2.FilterDataRepository;

import jd.b_2;

import jd.d_2;

import xe.a_2;

/**
 * Supplies the app.filters2 FilterDataRepository through
 * DatabaseModule.provideSelectionRepository, fed by the app.filters2 FilterDataDao. Both imports
 * must stay in app.filters2, because the app.publisher types with the same names are separate
 * classes.
 */
public final class ProvideFilterMapperFactory implements b_2<FilterDataRepository> {
	private final DatabaseModule module;

	private final a_2<FilterDataDao> filterDataDaoProvider;

	public ProvideFilterMapperFactory(DatabaseModule module,
			a_2<FilterDataDao> filterDataDaoProvider) {
		this.module = module;
		this.filterDataDaoProvider = filterDataDaoProvider;
	}

	@Override
	public FilterDataRepository get() {
		return provideFilterMapper(module, filterDataDaoProvider);
	}

	public static ProvideFilterMapperFactory create(DatabaseModule module,
			a_2<FilterDataDao> filterDataDaoProvider) {
		return new ProvideFilterMapperFactory(module, filterDataDaoProvider);
	}

	public static FilterDataRepository provideFilterMapper(DatabaseModule instance,
			a_2<FilterDataDao> filterDataDaoProvider) {
		return proxyProvideFilterMapper(instance, filterDataDaoProvider.get());
	}

	public static FilterDataRepository proxyProvideFilterMapper(DatabaseModule instance,
			FilterDataDao filterDataDao) {
		return d_2.c(
				instance.provideSelectionRepository(filterDataDao),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
