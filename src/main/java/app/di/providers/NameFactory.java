/*
 * Supplies the String returned by the module's getPrefsName, throwing a NullPointerException if it
 * is null; get() and provide just pass the module along.
 */
package app.di.providers;

public final class NameFactory implements dagger.internal.Factory<String> {
  private final FragmentModule module;

  public NameFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provide(module);
  }

  public static NameFactory create(FragmentModule module) {
    return new NameFactory(module);
  }

  public static String provide(FragmentModule instance) {
    return provideName(instance);
  }

  /**
   * The module is asked on every call; no value is stored here.
   */
  public static String provideName(FragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getPrefsName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
