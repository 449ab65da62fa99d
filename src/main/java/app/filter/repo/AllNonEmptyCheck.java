/*
 * Shared stateless combiner for fetchAllPresent that casts the combined array and returns whether
 * all three lists are non-empty.
 */
package app.filter.repo;

import io.reactivex.functions.Function;

public final class AllNonEmptyCheck implements Function {

  public static final AllNonEmptyCheck instance = new AllNonEmptyCheck();

  private AllNonEmptyCheck() {}

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.allNonEmpty((Object[]) p1);
  }
}
