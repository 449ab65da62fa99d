/*
 * Supplies SharedPreferences from the module's getPreferences, given a name and a Context that
 * come from two providers. get() calls provide, which reads both providers, then
 * providePreferences, which calls the module and rejects a null result.
 */
package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
  private final FragmentModule module;

  /**
   * Gives the preferences name; it is read on every get(), before the context.
   */
  private final javax.inject.Provider<String> nameProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public PreferencesFactory(
      FragmentModule module,
      javax.inject.Provider<String> nameProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provide(module, nameProvider, contextProvider);
  }

  public static PreferencesFactory create(
      FragmentModule module,
      javax.inject.Provider<String> nameProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new PreferencesFactory(module, nameProvider, contextProvider);
  }

  public static SharedPreferences provide(FragmentModule instance,
      javax.inject.Provider<String> nameProvider, javax.inject.Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so nameProvider.get() runs before
    // contextProvider.get() on each call.
    return providePreferences(instance, nameProvider.get(), contextProvider.get());
  }

  public static SharedPreferences providePreferences(FragmentModule instance, String name,
      Context context) {
    // A null from getPreferences becomes a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.getPreferences(name, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
