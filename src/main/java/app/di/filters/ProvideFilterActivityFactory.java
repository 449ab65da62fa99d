/*
 * Turns a FilterActivity into a FilterContext by calling FilterModule.provideFilterContext with
 * the activity taken from its provider. Control runs from get() to provideFilterPresenter to
 * proxyProvideFilterPresenter. Only the last of these touches the module, and it refuses a null
 * context.
 */
package app.di.filters;

import and.audm.filters.mvvm.FilterActivity;

import app.filter.FilterContext;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFilterActivityFactory implements Factory<FilterContext> {
	private final FilterModule module;

	private final Provider<FilterActivity> activityProvider;

	public ProvideFilterActivityFactory(FilterModule module, Provider<FilterActivity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}

	@Override
	public FilterContext get() {
		return provideFilterPresenter(module, activityProvider);
	}

	public static ProvideFilterActivityFactory create(FilterModule module,
			Provider<FilterActivity> activityProvider) {
		return new ProvideFilterActivityFactory(module, activityProvider);
	}

	public static FilterContext provideFilterPresenter(FilterModule instance,
			Provider<FilterActivity> activityProvider) {
		// Each call asks the activity provider again rather than reusing an activity captured when
		// the factory was created.
		return proxyProvideFilterPresenter(instance, activityProvider.get());
	}

	public static FilterContext proxyProvideFilterPresenter(FilterModule instance,
			FilterActivity activity) {
		return Preconditions.checkNotNull(
				instance.provideFilterContext(activity),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
