package app.di.providers2;

public final class FileStorageFactory implements jd.b_2<FileStorage> {
  private final xe.a_2<String> directoryProvider;

  public FileStorageFactory(xe.a_2<String> directoryProvider) {
    this.directoryProvider = directoryProvider;
  }

  @Override
  public FileStorage get() {
    return provide(directoryProvider);
  }

  public static FileStorageFactory create(xe.a_2<String> directoryProvider) {
    return new FileStorageFactory(directoryProvider);
  }

  /**
   * Reads the directory provider once and builds a new FileStorage on every call; nothing is
   * cached here.
   */
  public static FileStorage provide(xe.a_2<String> directoryProvider) {
    return new FileStorage(directoryProvider.get());
  }
}
