package app.di.filters;

import and.audm.filters.mvvm.FilterActivity;

import app.filter.FilterContext;

import jd.b_2;

import jd.d_2;

import xe.a_2;

/**
 * Supplies the FilterContext built by FilterModule.provideFilterContext for a FilterActivity. Only
 * the activity's provider is stored, and the activity is requested on every get().
 */
public final class ProvideFilterActivityFactory implements b_2<FilterContext> {
	private final FilterModule module;

	private final a_2<FilterActivity> activityProvider;

	public ProvideFilterActivityFactory(FilterModule module, a_2<FilterActivity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}

	@Override
	public FilterContext get() {
		return provideFilterPresenter(module, activityProvider);
	}

	public static ProvideFilterActivityFactory create(FilterModule module,
			a_2<FilterActivity> activityProvider) {
		return new ProvideFilterActivityFactory(module, activityProvider);
	}

	public static FilterContext provideFilterPresenter(FilterModule instance,
			a_2<FilterActivity> activityProvider) {
		return proxyProvideFilterPresenter(instance, activityProvider.get());
	}

	public static FilterContext proxyProvideFilterPresenter(FilterModule instance,
			FilterActivity activity) {
		// The message states that the module method must not return null.
		return d_2.c(
				instance.provideFilterContext(activity),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
