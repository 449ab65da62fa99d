package playqueue;

import app.playback.ArticleStore;

import jd.b_2;

import xe.a_2;

/**
 * Every get() builds a new PlayQueue. Nothing is cached here.
 */
public final class PlayQueueProvider implements b_2<PlayQueue> {
  private final a_2<QueueStore> queueProvider;

  private final a_2<ArticleStore> helperProvider;

  public PlayQueueProvider(
      a_2<QueueStore> queueProvider, a_2<ArticleStore> helperProvider) {
    this.queueProvider = queueProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PlayQueue get() {
    return createInstance(queueProvider, helperProvider);
  }

  public static PlayQueueProvider create(
      a_2<QueueStore> queueProvider, a_2<ArticleStore> helperProvider) {
    return new PlayQueueProvider(queueProvider, helperProvider);
  }

  /**
   * Each dependency is fetched once per call and handed straight to the PlayQueue constructor.
   */
  public static PlayQueue createInstance(
      a_2<QueueStore> queueProvider, a_2<ArticleStore> helperProvider) {
    return new PlayQueue(queueProvider.get(), helperProvider.get());
  }
}
