/*
 * Dagger factory kept as one shared instance, though each get call still constructs a new,
 * separate QueueStore.
 */
package playqueue;

import dagger.internal.Factory;

public final class QueueStoreProvider implements Factory<QueueStore> {
  private static final QueueStoreProvider INSTANCE = new QueueStoreProvider();

  @Override
  public QueueStore get() {
    return newQueueStore();
  }

  public static QueueStoreProvider getInstance() {
    return INSTANCE;
  }

  public static QueueStore newQueueStore() {
    return new QueueStore();
  }
}
