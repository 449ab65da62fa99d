/*
 * Supplies a TriggerRelay by returning FilterModule.provideFilterStateHolder and takes no injected
 * inputs. get() passes through provideFilterNavigator to proxyProvideFilterNavigator.
 */
package app.di.filters;

import app.filters.load.TriggerRelay;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProvideFilterNavigatorFactory implements Factory<TriggerRelay> {
	private final FilterModule module;

	public ProvideFilterNavigatorFactory(FilterModule module) {
		this.module = module;
	}

	@Override
	public TriggerRelay get() {
		return provideFilterNavigator(module);
	}

	public static ProvideFilterNavigatorFactory create(FilterModule module) {
		return new ProvideFilterNavigatorFactory(module);
	}

	public static TriggerRelay provideFilterNavigator(FilterModule instance) {
		return proxyProvideFilterNavigator(instance);
	}

	public static TriggerRelay proxyProvideFilterNavigator(FilterModule instance) {
		// Each get() calls the module again, so whether one relay is shared rests on how the
		// module and the graph handle it, not on this factory.
		return Preconditions.checkNotNull(
				instance.provideFilterStateHolder(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
