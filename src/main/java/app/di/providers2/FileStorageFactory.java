/*
 * Dagger factory that creates a new FileStorage on every get(), rooted at the String from
 * directoryProvider. It calls the constructor directly, with no module and no null check.
 */
package app.di.providers2;

public final class FileStorageFactory implements dagger.internal.Factory<FileStorage> {
  private final javax.inject.Provider<String> directoryProvider;

  public FileStorageFactory(javax.inject.Provider<String> directoryProvider) {
    this.directoryProvider = directoryProvider;
  }

  @Override
  public FileStorage get() {
    return provide(directoryProvider);
  }

  public static FileStorageFactory create(javax.inject.Provider<String> directoryProvider) {
    return new FileStorageFactory(directoryProvider);
  }

  public static FileStorage provide(javax.inject.Provider<String> directoryProvider) {
    return new FileStorage(directoryProvider.get());
  }
}
