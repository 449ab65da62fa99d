/*
 * Returns Collections.emptyList() as an immutable, typed empty list of classes.
 */
package app.cache.paragraph;

import java.util.Collections;
import java.util.List;

public final class EmptyClassList extends ReflectionBase {
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
