/*
 * Supplies the article cache database filename as a String binding by calling
 * RoomArticleCacheModule.provideArticleCacheDbNameString on every get() and rejecting a null
 * result.
 */
package and.audm.global.article_model.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomArticleCacheModule_ProvideArticleCacheDbNameStringFactory implements Factory<String> {
  /**
   * The factory holds no state, so create() always hands out this one shared instance instead of
   * building a new one.
   */
  private static final RoomArticleCacheModule_ProvideArticleCacheDbNameStringFactory INSTANCE = new RoomArticleCacheModule_ProvideArticleCacheDbNameStringFactory();

  @Override
  public String get() {
    return provideInstance();
  }

  public static String provideInstance() {
    return proxyProvideArticleCacheDbNameString();
  }

  public static RoomArticleCacheModule_ProvideArticleCacheDbNameStringFactory create() {
    return INSTANCE;
  }

  public static String proxyProvideArticleCacheDbNameString() {
    return Preconditions.checkNotNull(RoomArticleCacheModule.provideArticleCacheDbNameString(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
