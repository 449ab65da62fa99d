/*
 * Singleton RxJava function that casts each input to PublisherFilterDb and returns
 * PublisherFilterMapper.getPublisherId for it; any other input type throws ClassCastException.
 */
package app.publisher;

import io.reactivex.functions.Function;

public final class MapItemFunction implements Function {
  public static final MapItemFunction INSTANCE = new MapItemFunction();

  /**
   * Private, so INSTANCE is the only object of this class.
   */
  private MapItemFunction() {
  }

  @Override
  public final Object apply(Object o) {
    return PublisherFilterMapper.getPublisherId((PublisherFilterDb) o);
  }
}
