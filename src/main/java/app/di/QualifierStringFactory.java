/*
 * Supplies a String from AppModule.dataDirectoryPath, fed whatever Object objectProvider yields.
 * The input is typed only as Object, so nothing here limits what is passed. get() goes through
 * provideFromProvider to provideChecked, resolving the provider on each call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QualifierStringFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Object> objectProvider;

  public QualifierStringFactory(AppModule module, Provider<Object> objectProvider) {
    this.module = module;
    this.objectProvider = objectProvider;
  }

  @Override
  public String get() {
    return provideFromProvider(module, objectProvider);
  }

  public static QualifierStringFactory create(AppModule module,
      Provider<Object> objectProvider) {
    return new QualifierStringFactory(module, objectProvider);
  }

  public static String provideFromProvider(AppModule module, Provider<Object> objectProvider) {
    return provideChecked(module, objectProvider.get());
  }

  public static String provideChecked(AppModule module, Object object) {
    // A null String from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.dataDirectoryPath(object), "Cannot return null from a non-@Nullable @Provides method");
  }
}
