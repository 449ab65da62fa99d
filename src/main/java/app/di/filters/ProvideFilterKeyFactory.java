/*
 * Supplies a String to the graph by returning DatabaseModule.provideDbFilename and has no
 * dependencies of its own. Both get() and provideFilterKey reach proxyProvideFilterKey.
 */
package app.di.filters;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProvideFilterKeyFactory implements Factory<String> {
	private final DatabaseModule module;

	public ProvideFilterKeyFactory(DatabaseModule module) {
		this.module = module;
	}

	@Override
	public String get() {
		return provideFilterKey(module);
	}

	public static ProvideFilterKeyFactory create(DatabaseModule module) {
		return new ProvideFilterKeyFactory(module);
	}

	public static String provideFilterKey(DatabaseModule instance) {
		return proxyProvideFilterKey(instance);
	}

	public static String proxyProvideFilterKey(DatabaseModule instance) {
		// A null filename throws NullPointerException with the message below rather than reaching
		// whatever depends on this String.
		return Preconditions.checkNotNull(
				instance.provideDbFilename(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
