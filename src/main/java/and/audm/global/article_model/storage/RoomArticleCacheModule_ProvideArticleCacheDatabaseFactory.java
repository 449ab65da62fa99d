/*
 * Supplies the ArticleCacheDatabase binding by taking an Application and a database filename from
 * two providers on each get() call. It hands both to
 * RoomArticleCacheModule.provideArticleCacheDatabase and returns the result. The static create and
 * proxy methods offer the same path to callers that hold a provider or already-resolved values.
 */
package and.audm.global.article_model.storage;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomArticleCacheModule_ProvideArticleCacheDatabaseFactory implements Factory<ArticleCacheDatabase> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> dbFilenameProvider;

  public RoomArticleCacheModule_ProvideArticleCacheDatabaseFactory(Provider<Application> applicationProvider,
      Provider<String> dbFilenameProvider) {
    this.applicationProvider = applicationProvider;
    this.dbFilenameProvider = dbFilenameProvider;
  }

  @Override
  public ArticleCacheDatabase get() {
    return provideInstance(applicationProvider, dbFilenameProvider);
  }

  public static ArticleCacheDatabase provideInstance(Provider<Application> applicationProvider,
      Provider<String> dbFilenameProvider) {
    // Java evaluates arguments left to right, so the application provider is resolved before the
    // filename provider.
    return proxyProvideArticleCacheDatabase(applicationProvider.get(), dbFilenameProvider.get());
  }

  public static RoomArticleCacheModule_ProvideArticleCacheDatabaseFactory create(
      Provider<Application> applicationProvider, Provider<String> dbFilenameProvider) {
    return new RoomArticleCacheModule_ProvideArticleCacheDatabaseFactory(applicationProvider, dbFilenameProvider);
  }

  public static ArticleCacheDatabase proxyProvideArticleCacheDatabase(Application context,
      String dbFilename) {
    // A null result from the module method fails here with a NullPointerException carrying this
    // message, so it never reaches the injection site.
    return Preconditions.checkNotNull(RoomArticleCacheModule.provideArticleCacheDatabase(context, dbFilename), "Cannot return null from a non-@Nullable @Provides method");
  }
}
