package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Builds SharedPreferences from the module's getPreferences, given a file name and a Context from
 * two providers.
 */
public final class PreferencesFactory implements jd.b_2<SharedPreferences> {
  private final FragmentModule module;

  private final xe.a_2<String> nameProvider;

  private final xe.a_2<Context> contextProvider;

  public PreferencesFactory(
      FragmentModule module,
      xe.a_2<String> nameProvider,
      xe.a_2<Context> contextProvider) {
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
      xe.a_2<String> nameProvider,
      xe.a_2<Context> contextProvider) {
    return new PreferencesFactory(module, nameProvider, contextProvider);
  }

  /**
   * Both providers are asked on every call, and Java evaluates arguments left to right, so the
   * name is fetched before the context.
   */
  public static SharedPreferences provide(FragmentModule instance,
      xe.a_2<String> nameProvider, xe.a_2<Context> contextProvider) {
    return providePreferences(instance, nameProvider.get(), contextProvider.get());
  }

  public static SharedPreferences providePreferences(FragmentModule instance, String name,
      Context context) {
    return jd.d_2.c(instance.getPreferences(name, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
