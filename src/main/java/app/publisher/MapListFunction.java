/*
 * Singleton RxJava function that casts its input to a List and returns what
 * PublisherFilterMapper.listAsIterable gives for it; a non-List input throws ClassCastException.
 */
package app.publisher;

import java.util.List;

import io.reactivex.functions.Function;

public final class MapListFunction implements Function {
  public static final MapListFunction INSTANCE = new MapListFunction();

  private MapListFunction() {
  }

  @Override
  public final Object apply(Object o) {
    return PublisherFilterMapper.listAsIterable((List) o);
  }
}
