/*
 * Dagger factory that builds a PlayQueue from a QueueStore provider and an ArticleStore provider.
 * Both get and the static createInstance ask each provider for an instance at call time, so every
 * get call constructs a new PlayQueue; create only wraps the two providers.
 */
package playqueue;

import app.playback.ArticleStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayQueueProvider implements Factory<PlayQueue> {
  private final Provider<QueueStore> queueProvider;

  private final Provider<ArticleStore> helperProvider;

  public PlayQueueProvider(
      Provider<QueueStore> queueProvider, Provider<ArticleStore> helperProvider) {
    this.queueProvider = queueProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PlayQueue get() {
    return createInstance(queueProvider, helperProvider);
  }

  public static PlayQueueProvider create(
      Provider<QueueStore> queueProvider, Provider<ArticleStore> helperProvider) {
    return new PlayQueueProvider(queueProvider, helperProvider);
  }

  public static PlayQueue createInstance(
      Provider<QueueStore> queueProvider, Provider<ArticleStore> helperProvider) {
    return new PlayQueue(queueProvider.get(), helperProvider.get());
  }
}
