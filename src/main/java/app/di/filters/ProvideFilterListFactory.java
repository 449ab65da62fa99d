/*
 * Supplies a List<String> by returning FilterModule.provideCategoryNames, passing through get(),
 * provideFilterList and proxyProvideFilterList in turn.
 */
package app.di.filters;

import java.util.List;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProvideFilterListFactory implements Factory<List<String>> {
	private final FilterModule module;

	public ProvideFilterListFactory(FilterModule module) {
		this.module = module;
	}

	@Override
	public List<String> get() {
		return provideFilterList(module);
	}

	public static ProvideFilterListFactory create(FilterModule module) {
		return new ProvideFilterListFactory(module);
	}

	public static List<String> provideFilterList(FilterModule instance) {
		return proxyProvideFilterList(instance);
	}

	public static List<String> proxyProvideFilterList(FilterModule instance) {
		// Only a null list is rejected, with a NullPointerException; otherwise the module's list
		// reference is returned as is.
		return Preconditions.checkNotNull(
				instance.provideCategoryNames(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
